/*
 * A bottom sheet that lists the stream qualities available for one VionItem and sends the chosen
 * stream to the current Cast session. onViewCreated reveals one row per quality whose URL is a
 * non-empty string and gives the rows PlayOnChromecastClickListener with indices 0 to 3. castMedia
 * turns a given URL into media info and loads it on the remote player.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.CastLauncher
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.SheetPlayOnChromecastBinding
import com.almetor.vionapp.repository.VionItem

/**
 * As with MoreSheet, the no-argument form exists for re-creation by the framework and carries only
 * a dummy item.
 */
class PlayOnChromecastSheet(val item: VionItem = VionItem.dummy()) : BottomSheetDialogFragment() {

    lateinit var binding: SheetPlayOnChromecastBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Does nothing if the fragment has no context, no cast session is active, or the session has
     * no remote media client. A new CastLauncher callback is registered on every call, before
     * load, so it is in place for the status updates of this request.
     */
    fun castMedia(url: String) {
        context?.also { context ->
            val mediaInfo = item.toMediaInfo(url)
            val castSession = CastContext.getSharedInstance(context).sessionManager.currentCastSession
            val remoteMediaClient = castSession?.remoteMediaClient ?: return
            remoteMediaClient.registerCallback(CastLauncher(context, remoteMediaClient))
            // Autoplay tells the receiver to start playback once the media has loaded instead of
            // waiting for a play command.
            val mediaLoadRequestData = MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .build()
            remoteMediaClient.load(mediaLoadRequestData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetPlayOnChromecastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each quality row is made visible only when its URL passes MyUtils.isNotEmptyString; for
        // the rest the layout's own visibility stays.
        if (MyUtils.isNotEmptyString(item.basic)) {
            binding.tvBasic.visibility = View.VISIBLE
        }
        if (MyUtils.isNotEmptyString(item.sd)) {
            binding.tvSd.visibility = View.VISIBLE
        }
        if (MyUtils.isNotEmptyString(item.hd)) {
            binding.tvHd.visibility = View.VISIBLE
        }
        if (MyUtils.isNotEmptyString(item.fhd)) {
            binding.tvFhd.visibility = View.VISIBLE
        }
        binding.btnCastOriginal.isSelected = true

        binding.tvBasic.setOnClickListener(PlayOnChromecastClickListener(this, 0))
        binding.tvSd.setOnClickListener(PlayOnChromecastClickListener(this, 1))
        binding.tvHd.setOnClickListener(PlayOnChromecastClickListener(this, 2))
        binding.tvFhd.setOnClickListener(PlayOnChromecastClickListener(this, 3))
    }

}
