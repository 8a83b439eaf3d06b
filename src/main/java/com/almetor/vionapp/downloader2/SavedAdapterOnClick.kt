package com.almetor.vionapp.downloader2

// Default click handler that does nothing
internal object SavedAdapterOnClick : (DownloadedFile) -> Unit {
    /**
     * A singleton, so using this no-op default allocates nothing per use.
     */
    override fun invoke(file: DownloadedFile) {
    }
}
