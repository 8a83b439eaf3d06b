/*
 * A bottom sheet that shows three menu buttons for one VionItem and sends each tap to a
 * MoreSheetMenuListener built with this sheet and a fixed index from 0 to 2. The item arrives only
 * through the constructor, so only the instance the caller creates holds it.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.repository.VionItem

/**
 * The default argument gives the fragment a no-argument form for the framework to re-create it;
 * such an instance holds only a dummy item and is dismissed in onCreate.
 */
class MoreSheet(
    val item: VionItem = VionItem.dummy()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_more, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        v.findViewById<View>(R.id.btnPlayOnChromecast).setOnClickListener(MoreSheetMenuListener(this, 0))
        v.findViewById<View>(R.id.btnWatchHere).setOnClickListener(MoreSheetMenuListener(this, 1))
        v.findViewById<View>(R.id.btnAddToFavorite).setOnClickListener(MoreSheetMenuListener(this, 2))
    }

}
