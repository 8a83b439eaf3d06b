/*
 * Shows a fully expanded bottom sheet of options for one saved download. It displays the item's
 * title and hides the resume and pause buttons. Tapping the first option passes the tapped view
 * and the item to onClick. The item and callback exist only as constructor fields, so an instance
 * rebuilt by the system has neither and closes itself in onCreate.
 */
package com.almetor.vionapp.downloader2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.databinding.SheetSavedMoreBinding

class MoreSavedSheetV2(
    private val item: DownloadedFile,
    private val onClick: (View, DownloadedFile) -> Unit,
) : BottomSheetDialogFragment() {
    /**
     * Fragments must have a no-argument constructor for system recreation. This one supplies an
     * empty DownloadedFile and a click handler that does nothing.
     */
    constructor() : this(DownloadedFile(0, null, "", 0, 0, 0, 0, 0f, "", 0), { _, _ -> })

    private lateinit var binding: SheetSavedMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded, so every option is visible without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetSavedMoreBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fourthText.text = item.title
            btnResume.visibility = View.GONE
            btnPause.visibility = View.GONE
            // Only the first option is wired. It reports both the tapped view and the item the
            // sheet was built with.
            firstText.setOnClickListener { onClick(it, item) }
        }
    }
}
