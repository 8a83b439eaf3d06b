/*
 * A dialog that lets the user pick one of five aspect ratio labels and reports the choice back.
 * The caller passes the current label and an onChange callback. Once the view exists, selectRatio
 * marks and focuses the matching option. Each option view shares one click listener. When a call
 * closes the dialog, it dismisses itself and then passes the label to onChange.
 */
package com.almetor.vionapp.vionPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.almetor.vionapp.databinding.FragmentDisplayRatioBinding

class AspectRatioFrag(var currentRatio: String? = null, val onChange:(ratio:String?)->Unit = {}): DialogFragment() {
    // Set in onCreateView. Calling selectRatio before then throws, because the property is not yet
    // initialized.
    lateinit var binding: FragmentDisplayRatioBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDisplayRatioBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Marks and focuses only the option whose label equals ratio and clears the other four. For
    // example, "4:3" selects ratio4x3 and deselects the rest. Null or any unknown label changes no
    // view, but it is still stored in currentRatio. With close set, dismiss runs before onChange
    // receives the same value.
    fun selectRatio(ratio: String?, close: Boolean){
        // Stored so that a rebuilt view shows the latest choice rather than the one first passed
        // in.
        currentRatio = ratio
        when(ratio){
            "16:9" -> {
                binding.ratioOriginal.isSelected = false
                binding.ratioBestFit.isSelected = false
                binding.ratioDefault.isSelected = false
                binding.ratio16x9.isSelected = true
                binding.ratio16x9.requestFocus()
                binding.ratio4x3.isSelected = false
            }
            "4:3" -> {
                binding.ratioOriginal.isSelected = false
                binding.ratioBestFit.isSelected = false
                binding.ratioDefault.isSelected = false
                binding.ratio16x9.isSelected = false
                binding.ratio4x3.isSelected = true
                binding.ratio4x3.requestFocus()
            }
            "Original" -> {
                binding.ratioOriginal.isSelected = true
                binding.ratioOriginal.requestFocus()
                binding.ratioBestFit.isSelected = false
                binding.ratioDefault.isSelected = false
                binding.ratio16x9.isSelected = false
                binding.ratio4x3.isSelected = false
            }
            "Best Fit" -> {
                binding.ratioOriginal.isSelected = false
                binding.ratioBestFit.isSelected = true
                binding.ratioBestFit.requestFocus()
                binding.ratioDefault.isSelected = false
                binding.ratio16x9.isSelected = false
                binding.ratio4x3.isSelected = false
            }
            "Default" -> {
                binding.ratioOriginal.isSelected = false
                binding.ratioBestFit.isSelected = false
                binding.ratioDefault.isSelected = true
                binding.ratioDefault.requestFocus()
                binding.ratio16x9.isSelected = false
                binding.ratio4x3.isSelected = false
            }
        }
        if (close){
            dismiss()
            onChange(ratio)
        }
    }

    // Built with the fragment itself and the number 4. It is created with the instance, so it
    // exists before onViewCreated attaches it.
    val clickListener = ActivityClickListener(this, 4)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratioBestFit.setOnClickListener(clickListener)
        binding.ratioDefault.setOnClickListener(clickListener)
        binding.ratio16x9.setOnClickListener(clickListener)
        binding.ratio4x3.setOnClickListener(clickListener)
        binding.ratioOriginal.setOnClickListener(clickListener)
        // Shows the incoming choice without closing, since close is false.
        selectRatio(currentRatio, false)
    }
}
