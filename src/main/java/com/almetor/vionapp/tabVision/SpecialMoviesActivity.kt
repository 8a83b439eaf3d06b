/*
 * Shows a list of special movies for the language held in the companion's languageId, read from
 * the local database on an IO coroutine and passed to the adapter on the main thread. Callers must
 * set languageId before starting the activity, because onCreate reads it once when it launches the
 * query. Window insets pad the root so the content clears system bars and cutouts.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySpecialMoviesBinding
import com.almetor.vionapp.tabVision.adapters.SeasonsOrMoviesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialMoviesActivity : BaseActivity() {

    lateinit var binding: ActivitySpecialMoviesBinding

    private val adapter = SeasonsOrMoviesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpecialMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NavHelper.setupHeaderButtons(this, binding.toolbar.layoutToolbar)
        binding.toolbar.title.text = "Special Movies"

        binding.recyclerView.adapter = adapter

        // Load the special movies for the current language off the main thread, then show them
        CoroutineScope(Dispatchers.IO).launch {
            val moviesList =
                LocalDb.getDatabase(this@SpecialMoviesActivity).dao().getSpecialMovies(languageId)
            // Adapter updates touch the RecyclerView, so they must happen on the main thread, not
            // the IO thread.
            withContext(Dispatchers.Main) {
                adapter.updateItems(moviesList)
            }
        }
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // Combining both types keeps content clear of notches as well as the status and navigation
        // bars.
        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED stops child views from receiving the same insets and padding a second
        // time.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        /**
         * A value shared by every instance, so it keeps whatever was last assigned; -1 stays
         * unless a caller sets it.
         */
        var languageId: Int = -1
    }
}
