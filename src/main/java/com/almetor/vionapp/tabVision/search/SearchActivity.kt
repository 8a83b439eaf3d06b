/*
 * Runs the search screen. onCreate inflates the binding, empties the shared search term, wires the
 * back and voice buttons, the text watcher and the tab listener, then calls refreshTabs on an IO
 * coroutine. Voice search goes through the permission library: permission results reach
 * PermissionsManager through onRequestPermissionsResult, and SearchPermissionAction.onGranted
 * calls startVoiceSearch. The recognized phrase is written into the search field, which fires the
 * same text watcher as typing. The term sits in a companion LiveData, so one value is shared by
 * every observer.
 */
package com.almetor.vionapp.tabVision.search

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivitySearchBinding
import com.anthonycr.grant.PermissionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search over the local catalogue: one tab per language (SearchFragment), the typed text goes to
 * searchLiveData, which every SubSearchFragment observes.
 */
class SearchActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBinding

    /**
     * The androidx rule is that result launchers must be registered before the activity is
     * started, and a property initializer does that. A cancelled recognition has no data, so
     * nothing changes.
     */
    private val voiceInput = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // Only the first candidate is used; binding is already set because results arrive after
        // onCreate.
        if (spoken != null) binding.etSearch.setText(spoken)
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val i = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(i.left, i.top, i.right, i.bottom)
        // Consuming the insets stops child views from padding a second time for the same bars and
        // cutout.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new search screen starts with an empty term, not the last screen's one
        searchLiveData.value = ""
        // The second argument tells SearchClickListener which button was pressed: 0 for back, 1
        // for voice.
        binding.btnBack.setOnClickListener(SearchClickListener(this, 0))
        binding.btnVoice.setOnClickListener(SearchClickListener(this, 1))
        binding.etSearch.addTextChangedListener(SearchTextWatcher())
        binding.tabLayout.addOnTabSelectedListener(SearchTabListener(this))

        // refreshTabs runs on an IO thread, so onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { refreshTabs() }
    }

    /** Asks the system speech recognizer for the term (after SearchPermissionAction got RECORD_AUDIO). */
    fun startVoiceSearch() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // launch throws when no installed app handles the recognition intent; the catch shows a
        // toast instead of crashing.
        try {
            voiceInput.launch(intent)
        } catch (_: Throwable) {
            MyUtils.showToast(this, "Voice search is not available")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, pending PermissionsResultAction callbacks such as
        // SearchPermissionAction would never get onGranted or onDenied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    companion object {
        /** The one search-term LiveData: SearchTextWatcher posts, SubSearchFragment observes. */
        @JvmField
        val searchLiveData = MutableLiveData<String>()

        /**
         * The permissions asked for before voice input: only the microphone.
         */
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
    }
}
