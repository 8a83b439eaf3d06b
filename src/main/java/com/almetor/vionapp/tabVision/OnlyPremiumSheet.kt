package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.databinding.SheetOnlyPremiumBinding

/**
 * Tells a non-premium user that the item (to watch, or with forDownload to download) is for premium
 * members only; its buttons close the sheet or open ActivateActivity.
 */
class OnlyPremiumSheet(val forDownload: Boolean = false) : BottomSheetDialogFragment() {

    lateinit var binding: SheetOnlyPremiumBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetOnlyPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message.text = if (forDownload) "Downloading this video is for Premium members only."
        else "This video is for Premium members only."
        binding.btnClose.setOnClickListener(OnlyPremiumClickListener(this, 0))
        binding.btnActivate.setOnClickListener(OnlyPremiumClickListener(this, 1))
    }
}
