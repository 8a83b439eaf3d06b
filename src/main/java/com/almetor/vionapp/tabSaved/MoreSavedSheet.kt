/*
 * Bottom sheet of actions for one downloaded file. It shows the file's name and gives each of
 * three text rows a SheetClickListener, with indices 0, 1 and 2.
 */
package com.almetor.vionapp.tabSaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.FileNameUtils
import com.almetor.vionapp.databinding.SheetSavedMoreBinding
import com.almetor.vionapp.downloader2.DownloadedFile

class MoreSavedSheet(
    val item: DownloadedFile,
    val onClick: (View, DownloadedFile) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Fragments need a no-argument constructor so the system can recreate them. This one supplies
     * an empty item and a callback that does nothing, and onCreate dismisses a sheet recreated
     * this way.
     */
    constructor() : this(DownloadedFile(0, null, "", 0, 0, 0, 0, 0f, "", 0), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    lateinit var binding: SheetSavedMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set here, before onViewCreated reads it.
        binding = SheetSavedMoreBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shown name is taken from the stored path, not from a separate title field.
        binding.fourthText.text = FileNameUtils.getFileName(item.path)

        binding.firstText.setOnClickListener(SheetClickListener(this, 0))
        binding.secondText.setOnClickListener(SheetClickListener(this, 1))
        binding.thirdText.setOnClickListener(SheetClickListener(this, 2))

    }
}
