/*
 * Lets the user pick one of several playback links for a VionItem taken from the launching
 * intent's extras. The item's own link comes first, and any further links are cut out of its
 * description. With only one link, the chooser is skipped: SecretBrowserActivity opens at once
 * with a null link and this screen finishes. Otherwise it shows one "Player N" button per link,
 * and each button opens SecretBrowserActivity with its own link. The close button is wired before
 * anything else, so it works even when no item can be read.
 */
package com.almetor.vionapp.tabVision

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivityDirectLinkChooseBinding
import com.almetor.vionapp.repository.VionItem

class DirectLinkChooseActivity : AppCompatActivity() {

    lateinit var binding: ActivityDirectLinkChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectLinkChooseBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ActivityListeners(this))

        binding.button.setOnClickListener{
            finish()
        }

        // If fromBundle gives null, onCreate stops here, leaving only the thumbnail-less screen
        // and its close button.
        val item = VionItem.fromBundle(intent.extras) ?: return

        MyUtils.loadImage(binding.ivThumb, item, true)

        // The main link comes first, followed by extra links packed into the description
        val splitLinks = item.des.split("**_**")
        val linksList = ArrayList<String>()
        linksList.add(item.link)
        splitLinks.forEach {
            // Pieces of two characters or fewer are dropped, which removes the empty strings split
            // produces, e.g. "a**_**" splits to ["a", ""] and only "a" is kept.
            if(it.length>2)
                linksList.add(it)
        }
        // Example: an empty description splits to [""], which is dropped, so the list holds just
        // item.link and no chooser is shown.
        if(linksList.size < 2){
            SecretBrowserActivity.start(this, item, null)
            finish()
            return
        }

        // Counter gives the 1-based label ("Player 1", "Player 2", …) and marks the first button,
        // which is the main link.
        var counter = 0
        linksList.forEach { linkStr ->
            val button =
                layoutInflater.inflate(
                    R.layout.vs_button,
                    binding.container,
                    false
                ) as TextView

            button.text = "Player ${counter+1}"
            // Each listener captures its own linkStr, so the second button opens the second link;
            // this activity is not finished, so the chooser stays underneath.
            button.setOnClickListener{
                SecretBrowserActivity.start(this, item, linkStr)
            }
            if(counter == 0) {
                // Only the main-link button is green; the drawable tint needs API 23 (M) and is
                // skipped below it, leaving just the text green.
                button.setTextColor((resources.getColor(R.color.green)))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    button.compoundDrawableTintList = resources.getColorStateList(R.color.green)
            }

            binding.container.addView(button)

            counter++
        }
    }

    companion object
}
