/*
 * Result of a hosts load: the parsed names, or the exception.
 */
package com.almetor.vionapp.tabBrowser.adblock.source

sealed class HostsResult {
    data class Success(val hosts: List<String>) : HostsResult()

    data class Failure(val cause: Exception) : HostsResult()
}
