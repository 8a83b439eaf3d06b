package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.databinding.SheetPremiumPlusFeathersBinding
import com.almetor.vionapp.repository.VionItem

/**
 * The default item applies whenever the sheet is built without arguments, including when Android
 * recreates the fragment through its no-arg constructor; that recreated sheet closes.
 */
class PremiumPlusFeathersSheet(val item: VionItem = VionItem.dummy()) :
    BottomSheetDialogFragment() {

    lateinit var binding: SheetPremiumPlusFeathersBinding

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
    ): View {
        binding = SheetPremiumPlusFeathersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count is padded with two spaces on each side.
        binding.tvFeathers.text = "  ${context?.let { Feathers.getFeathers(it) }}  "
        binding.tvFeathers.setOnClickListener(PremiumPlusFeathersClickListener(this, 0))

        binding.btnUseFeathers.text = "Use ${item.watch_feathers} Premium Feathers"
        binding.btnUseFeathers.setOnClickListener(PremiumPlusFeathersClickListener(this, 1))
        binding.btnActivate.setOnClickListener(PremiumPlusFeathersClickListener(this, 2))

        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }
}
