package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.databinding.SheetChoosePlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity
import com.almetor.vionapp.vionPlayer.VionPlayerActivity

/**
 * Lets the user pick the player for an item: Vion Player, Avens Player or (when the item has an
 * eplay link) Avens Player 2. ChoosePlayerClickListener reports the tapped button's id.
 */
class ChoosePlayerSheet(val item: VionItem = VionItem.dummy()) : BottomSheetDialogFragment() {

    lateinit var binding: SheetChoosePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetChoosePlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAvensPlayer2.visibility = if (item.eplay.isBlank()) View.GONE else View.VISIBLE
        binding.btnVionPlayer.setOnClickListener(ChoosePlayerClickListener(this, 0))
        binding.btnAvensPlayer.setOnClickListener(ChoosePlayerClickListener(this, 1))
        binding.btnAvensPlayer2.setOnClickListener(ChoosePlayerClickListener(this, 2))
    }

    fun onPlayerChosen(viewId: Int) {
        val ctx = context ?: return
        when (viewId) {
            R.id.btn_vion_player -> VionPlayerActivity.start(ctx, item, true)
            R.id.btn_avens_player -> AvensPlayerActivity.start(ctx, item)
            R.id.btn_avens_player2 -> AvensPlayer2Activity.launch(ctx, item)
        }
        dismiss()
    }
}
