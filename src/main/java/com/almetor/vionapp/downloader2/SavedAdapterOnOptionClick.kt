package com.almetor.vionapp.downloader2

// Default option click handler that does nothing
internal object SavedAdapterOnOptionClick : (DownloadedFile) -> Unit {
    /**
     * A singleton, so using this no-op default allocates nothing per use.
     */
    override fun invoke(file: DownloadedFile) {
    }
}
