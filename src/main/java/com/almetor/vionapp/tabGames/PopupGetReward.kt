/*
 * Shows a reward's title, icon and amount in a dialog, all taken from constructor arguments. Those
 * arguments are not saved with the fragment, so onCreate dismisses any instance the system
 * restores. The view is inflated in onCreateView and filled in onViewCreated, and the close
 * button's click goes to a DialogClickListener with index 0. onCollectClick is held as a property
 * and defaults to an empty lambda.
 */
package com.almetor.vionapp.tabGames

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

import com.almetor.vionapp.databinding.PopupGetRewardBinding

class PopupGetReward(val title: String = "", @DrawableRes val icon: Int = 0, val reward: Int = 0, val onCollectClick: () -> Unit = {}): DialogFragment() {

    // Only valid from onCreateView onward; reading it earlier throws because it is lateinit.
    lateinit var binding: PopupGetRewardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PopupGetRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is shown with a leading plus, so a reward of 5 reads "+5".
        binding.reward.text = "+$reward"
        binding.title.text = title
        binding.icon.setImageResource(icon)

        binding.closeButton.setOnClickListener(DialogClickListener(this, 0))
    }
}
