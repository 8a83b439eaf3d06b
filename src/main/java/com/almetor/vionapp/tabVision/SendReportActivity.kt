/*
 * Shows a report form for one VionItem passed in the intent extras, then hands the report to an
 * email app. If the extras hold no item, onCreate returns right after setting the layout, so the
 * send button never gets a listener. Otherwise a background coroutine reads the show name, and for
 * episodes the season name, from the local database, then posts them to the views on the main
 * thread. The send button checks that the title is filled in and builds a mailto intent from the
 * title, description, recipient and item name.
 */
package com.almetor.vionapp.tabVision

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySendReportBinding
import com.almetor.vionapp.repository.VionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendReportActivity : BaseActivity() {
    lateinit var binding : ActivitySendReportBinding
    /**
     * The cutout and system bar insets become padding on rootLayout, and returning CONSUMED stops
     * them reaching child views too.
     */
    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val i = windowInset.getInsets(WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars())
        binding.rootLayout.setPadding(i.left, i.top, i.right, i.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendReportBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Retrieve VionItem from intent
        val vionItem = VionItem.fromBundle(intent.extras) ?: return

        // These locals are written on the IO thread and read later inside withContext(Main), so
        // the main block sees the values the database lookups set.
        var itemTypeName = ""
        var showName = ""
        var seasonName = ""
        var itemName = vionItem.name

        // Dispatchers.IO keeps the Room-style dao queries off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getDatabase(this@SendReportActivity).dao()
            val show = dao.getShow(vionItem.show_id)
            if (show != null) {
                showName = show.name
            }
            // Only type 1 is treated as an episode, and its parent_id is looked up as a season.
            // Type 4 gives "Direct Link" and any other value, for example 2, gives "Movie".
            if(vionItem.vionItemType == 1){
                itemTypeName = "Episode"
                val season = LocalDb.getDatabase(this@SendReportActivity).dao().getSeason(vionItem.parent_id)
                if (season != null) {
                    seasonName = season.name
                }
            } else {
                itemTypeName = if (vionItem.vionItemType == 4) "Direct Link" else "Movie"
            }
            // View updates have to run on the main thread, so the results are switched back here.
            withContext(Dispatchers.Main) {
                binding.showNameView.text = showName
                binding.tvSeasonName.text = seasonName
                binding.itemNameView.text = itemName
                // The season label is only ever made visible here, so it stays at its layout
                // visibility when the lookup found no season name.
                if(MyUtils.isNotEmptyString(seasonName)){
                    binding.tvSeasonName.visibility = View.VISIBLE
                }
            }
        }

        // Handle Send Button
        binding.sendButton.setOnClickListener {
            val title = binding.title.text.toString()

            // isBlank() already covers the empty case and also rejects a title of only spaces,
            // such as "  ".
            if(title.isEmpty() || title.isBlank()){
                MyUtils.showToast(this, getString(R.string.enter_error_desc))
                return@setOnClickListener
            }

            val description = binding.description.text.toString()
            val receiverEmail = binding.email.text.toString()

            // Ensure an Intent can resolve this action
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {

                data = Uri.parse("mailto:") // only email apps should handle this
                putExtra(Intent.EXTRA_EMAIL, arrayOf(receiverEmail)) // Set recipient email
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, description)
                // The extra "ItemName" is added only when the item has a non-empty name.
                if (MyUtils.isNotEmptyString(itemName)){
                    putExtra("ItemName", itemName)
                }
            }
            // resolveActivity returns null when no installed app handles mailto, and in that case
            // a toast is shown instead of calling startActivity.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent) // Open email app with pre-filled details
            } else {
                MyUtils.showToast(this, getString(R.string.no_email_app_message))
            }
        }
    }
}
