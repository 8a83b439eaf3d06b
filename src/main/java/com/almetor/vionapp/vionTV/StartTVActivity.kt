/*
 * Screen with two lists: the languages, loaded from the local database at startup, and the
 * channels of whichever language is selected. Both queries run on Dispatchers.IO and switch to the
 * main thread before touching any adapter. The selected language lives in a MutableLiveData shared
 * with the languages adapter. Each non-null value cancels the previous channel query and starts a
 * new one, showing a progress bar until DiffUtil has merged the result into the channels adapter.
 */
package com.almetor.vionapp.vionTV

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityStartTvactivityBinding
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.tabVision.VisionDiffCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartTVActivity : BaseActivity() {

    private lateinit var binding: ActivityStartTvactivityBinding

    private val languagesAdapter: LanguagesAdapter = LanguagesAdapter()
    private val channelsAdapter = ChannelsAdapter()

    /**
     * Starts as null, which the observer ignores, so no channels load until a language is set.
     */
    private val selectedLanguage = MutableLiveData<Language?>(null)
    /**
     * Keeps the running channel query so that a newer selection can cancel it.
     */
    private var channelsJob: Job? = null


    override fun applyWindowInsets(
        root: View,
        windowInset: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInset.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )
        // Pads every side by the union of system-bar and cutout insets, then consumes them so
        // child views receive none.
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartTvactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.languagesList.adapter = languagesAdapter
        binding.channelsList.adapter = channelsAdapter

        // The adapter gets this same LiveData instance, the one observed just below.
        languagesAdapter.selectedLanguage = selectedLanguage

        selectedLanguage.observe(this) { selected ->
            if (selected != null) {
                binding.pb.visibility = View.VISIBLE
                selectedLanguage.value?.let { language ->
                    channelsJob?.cancel()
                    channelsJob = CoroutineScope(Dispatchers.IO).launch {
                        val channels = LocalDb.getDatabase(this@StartTVActivity).dao().getShows(
                            language = language.id,
                            limit = -1,
                            offset = 0
                        )
                        withContext(Dispatchers.Main) {
                            // The diff has to be calculated before the list is cleared below,
                            // because the callback reads channelsAdapter.shows as the old list.
                            val diffResult = DiffUtil.calculateDiff(
                                VisionDiffCallback(
                                    mOldEmployeeList = channelsAdapter.shows,
                                    mNewEmployeeList = channels
                                )
                            )
                            channelsAdapter.shows.clear()
                            channelsAdapter.shows.addAll(channels)
                            // Runs after the list is replaced, so the adapter's item count already
                            // matches the new data when RecyclerView applies the changes.
                            diffResult.dispatchUpdatesTo(channelsAdapter)
                            binding.pb.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        // Runs once per onCreate; unlike channelsJob, this job is not stored anywhere.
        CoroutineScope(Dispatchers.IO).launch {
            val languages = LocalDb.getDatabase(this@StartTVActivity).dao()
                .getLanguages()
            withContext(Dispatchers.Main) {
                languagesAdapter.languages = languages
                // The whole list is replaced, so every row is rebound rather than diffed.
                languagesAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, StartTVActivity::class.java))
        }
    }
}
