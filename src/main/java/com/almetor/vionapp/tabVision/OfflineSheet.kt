package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.databinding.SheetOfflineBinding

/**
 * Shown by BaseActivity (and the player) while BrowserApp.networkState is false; its button opens
 * the saved downloads, which play without a connection.
 */
class OfflineSheet : BottomSheetDialogFragment() {

    lateinit var binding: SheetOfflineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetOfflineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSaved.setOnClickListener(ObjectClickListener(this, 2))
    }
}
