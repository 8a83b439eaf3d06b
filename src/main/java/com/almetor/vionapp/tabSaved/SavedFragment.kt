/*
 * Shows the downloaded episodes or movies of one media type and keeps the list current through
 * RefreshTask. onCreate makes sure the download service and its shared controller exist and reads
 * the media type. onViewCreated wires up the adapter, the delete sheet and the summary label.
 * onResume starts polling on a main-looper handler, and onPause and onDestroy stop it. RefreshTask
 * reads historyManager, adapter, summary, handler, mediaType and binding directly, so they must be
 * set before the first run.
 */
package com.almetor.vionapp.tabSaved

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.FileNameUtils
import com.almetor.vionapp.common.showBottomSheet
import com.almetor.vionapp.common.showConfirmDialog
import com.almetor.vionapp.databinding.FragmentSavedBinding
import com.almetor.vionapp.downloader.DownloadService
import com.almetor.vionapp.downloader2.DownloadManagerHelper
import com.almetor.vionapp.downloader2.DownloadHistoryManager
import download.DownloadController

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SavedFragment : BaseFragment() {
    lateinit var historyManager: DownloadHistoryManager

    lateinit var binding: FragmentSavedBinding
    val adapter = SavedAdapter()
    val summary = MutableLiveData("")
    /**
     * Created in onCreate. Every poll, and each stop of polling, goes through this handler.
     */
    var handler: Handler? = null
    /**
     * 1 selects the episode labels and any other value selects the movie labels. It stays 0 when
     * no arguments are set.
     */
    var mediaType = 0

    /**
     * One instance is posted repeatedly, so removing the handler's callbacks ends the whole
     * refresh chain.
     */
    val refreshTask = RefreshTask(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        historyManager = DownloadHistoryManager(requireContext())
        context?.applicationContext?.also {
            // start the download service unless it is already running
            val activityManager: ActivityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Lists the running services and matches DownloadService by class name, so a second
            // start is only requested when no match is found.
            val serviceInfo = activityManager.getRunningServices(Int.MAX_VALUE)
            if ((serviceInfo.orEmpty().find { it.service.className == DownloadService::class.java.name } == null)) {
                it.startService(Intent(it, DownloadService::class.java))
            }
            // The controller lives in a static field on DownloadService and is shared. It is
            // created here only if nothing has set it yet.
            if (DownloadService.downloadController == null)
                DownloadService.downloadController = DownloadController.getInstance(it)
            // the helper must be available from here on
            DownloadService.downloadController!!
        }
        arguments?.let {
            // If arguments exist but lack the key, getInt falls back to 1, which means episodes.
            mediaType = it.getInt(ARG_PARAM1, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler?.removeCallbacksAndMessages(null)
        // Clearing callbacks first keeps a single chain running, since every run reposts itself.
        // The first refresh comes after 10 ms.
        handler?.postDelayed(refreshTask, 10L)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the same media type value, so its layout choice follows the fragment's
        // type.
        adapter.viewMode = mediaType
        binding.recyclerView.adapter = adapter
        adapter.onOptionClick = {
            val con = context
            if (con != null) {
                MoreSavedSheet(it) { v, item ->
                    if (v.id == R.id.first_text) {

                        // Polling stops while the delete confirmation is pending. The confirm
                        // callback restarts it one second after the delete is requested.
                        handler?.removeCallbacksAndMessages(null)
                        con.showConfirmDialog("Please Confirm", "Are you sure you want to delete this ${if (item.vionItemType == 1) "Episode " else "Movie"} \n ${FileNameUtils.getFileName(item.path)}", true) {
                            DownloadManagerHelper.deleteDownload(con, item.id, item.path, item.remoteUri)
                            handler?.postDelayed(refreshTask, 1000L)

                        }
                    }
                }.showBottomSheet(con)
            }
        }
        // Bound to the view lifecycle, so values posted from RefreshTask's IO coroutine update
        // summaryView only while the view exists.
        summary.observe(viewLifecycleOwner) {
            binding.summaryView.text = it
        }
        binding.title.text = if (mediaType == 1) "No Episodes Downloaded" else "No Movies Downloaded"
        binding.subtitle.text = if (mediaType == 1) "Episodes that you download will appear here" else "Movies that you download will appear here"
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param mediaType Type of the downloads shown by the fragment.
         * @return A new instance of fragment SavedFragment.
         */
        fun newInstance(mediaType: Int): SavedFragment {
            val fragment = SavedFragment()
            val args = Bundle()
            // onCreate reads this key back into mediaType.
            args.putInt(ARG_PARAM1, mediaType)
            args.putString(ARG_PARAM2, "")
            fragment.arguments = args
            return fragment
        }
    }
}
