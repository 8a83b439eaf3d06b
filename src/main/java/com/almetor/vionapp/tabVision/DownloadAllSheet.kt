/*
 * Bottom sheet with four quality options and two action buttons, built around a callback that
 * takes two strings and defaults to doing nothing. Unlike DownloadSheet, it shows every quality
 * row and the VIP card with no premium or availability check. Each radio button gets a
 * DownloadAllCheckListener, and each button gets a DownloadAllActionListener. Each of those
 * listeners holds this sheet and an index. selectQuality keeps a single option checked and records
 * it in checkedId. binding must be set by onCreateView before onViewCreated or selectQuality touch
 * any view.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.databinding.SheetDownloadBinding

class DownloadAllSheet( val download: (String,String)->Unit = { _, _ -> } ) :
    BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: SheetDownloadBinding

    // Null until selectQuality first runs, then the view id passed in, even if that id matches no
    // branch.
    var checkedId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetDownloadBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vipCard.visibility = View.VISIBLE
        binding.vipDivider.visibility = View.GONE
        binding.conBasic.visibility = View.VISIBLE
        binding.conSd.visibility = View.VISIBLE
        binding.conHd.visibility = View.VISIBLE
        binding.conFhd.visibility = View.VISIBLE
        // Indices 0–3 go to radioOne, radioFour, radioThree and radioTwo in that order, so an
        // index does not match the number in the view's name.
        binding.radioOne.setOnCheckedChangeListener(DownloadAllCheckListener(this, 0))
        binding.radioFour.setOnCheckedChangeListener(DownloadAllCheckListener(this, 1))
        binding.radioThree.setOnCheckedChangeListener(DownloadAllCheckListener(this, 2))
        binding.radioTwo.setOnCheckedChangeListener(DownloadAllCheckListener(this, 3))
        binding.button.setOnClickListener(DownloadAllActionListener(this, 0))
        binding.secondButton.setOnClickListener(DownloadAllActionListener(this, 1))

    }

    // Keeps only one quality option checked at a time
    fun selectQuality(id: Int) {
        // rdQ240 leaves only radioOne, rdQ1080 only radioTwo, rdQ720 only radioThree and rdQ480
        // only radioFour untouched; any other id unchecks nothing.
        when (id) {
            R.id.rdQ240 -> {
                binding.radioFour.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioTwo.isChecked = false
            }
            R.id.rdQ1080 -> {
                binding.radioFour.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioOne.isChecked = false
            }
            R.id.rdQ720 -> {
                binding.radioFour.isChecked = false
                binding.radioOne.isChecked = false
                binding.radioTwo.isChecked = false
            }
            R.id.rdQ480 -> {
                binding.radioOne.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioTwo.isChecked = false
            }
        }
        checkedId = id
    }
}
