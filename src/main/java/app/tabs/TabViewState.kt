package app.tabs

import android.graphics.Bitmap

/**
 * Represents the state for one particular tab.
 */
data class TabViewState(val id: Int, val title: String, val favicon: Bitmap?, val isForegroundTab: Boolean)
