package com.almetor.vionapp.tabVision

import kotlinx.coroutines.CoroutineScope

// Coroutine block started from onCreate; it does no work.
internal suspend fun CoroutineScope.onCreateBlock() {
}
