/*
 * Option-click callback that accepts a DownloadedFile and does nothing with it.
 */
package com.almetor.vionapp.tabSaved

import com.almetor.vionapp.downloader2.DownloadedFile

internal object NoOpOptionClick : (DownloadedFile) -> Unit {
    override fun invoke(it: DownloadedFile) {}
}
