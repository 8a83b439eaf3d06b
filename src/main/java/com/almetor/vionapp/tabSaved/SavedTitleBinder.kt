package com.almetor.vionapp.tabSaved

// Writes the summary text into the title view.
internal class SavedTitleBinder(private val fragment: SavedFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null summary leaves the title empty.
        fragment.binding.summaryView.text = p1
    }
}
