/*
 * Tells the player how many premium feathers they received, in a dialog that cannot be dismissed
 * by back press or an outside tap. Its reward and onDone callback come from the constructor and
 * are not saved, so a restored instance dismisses itself in onCreate. The only way out is the
 * button, whose click goes to a DialogClickListener with index 1.
 */
package com.almetor.vionapp.tabGames

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.almetor.vionapp.databinding.PopupWoohoBinding

class PopupWooho(val reward: Int = 0, val onDone: () -> Unit = {}) : DialogFragment() {
    private lateinit var binding: PopupWoohoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With cancel disabled, the button is the one exit from the dialog.
        isCancelable = false
        binding = PopupWoohoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reward of 3 reads "You Got 3 Premium Feathers"; the wording stays the same for a
        // reward of 1.
        binding.text.text = "You Got $reward Premium Feathers"
        binding.button.setOnClickListener(DialogClickListener(this, 1))
    }
}
