// Stand-in for the PRDownloader library (com.downloader, not served here), as ShareStatusActivity
// uses it through its inlined internals (packages r, p, k, l, m): a request's state.
package com.downloader

enum class Status { QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN }
