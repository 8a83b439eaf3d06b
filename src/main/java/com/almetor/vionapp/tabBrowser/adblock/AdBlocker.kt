package com.almetor.vionapp.tabBrowser.adblock

import android.content.Context
import android.net.Uri
import com.almetor.vionapp.tabBrowser.adblock.source.AssetsHostsDataSource
import com.almetor.vionapp.tabBrowser.adblock.source.HostsResult
import io.reactivex.schedulers.Schedulers
import logging.AppLogger
import java.util.Collections

/**
 * Tells whether a request goes to a host on the shipped hosts list (or a subdomain of one).
 * The list is read once per process, in the background; until then nothing is blocked.
 */
object AdBlocker {
    @Volatile
    private var blockedHosts: Set<String> = Collections.emptySet()
    private var loading = false

    @Synchronized
    fun load(context: Context, logger: AppLogger) {
        if (loading) return
        loading = true
        AssetsHostsDataSource(context.applicationContext.assets, logger).loadHosts()
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if (result is HostsResult.Success) blockedHosts = HashSet(result.hosts)
            }, { error -> logger.logError("AdBlocker", "Hosts list not loaded", error as? Exception ?: Exception(error)) })
    }

    fun isAd(url: Uri): Boolean {
        var host = url.host?.lowercase() ?: return false
        val hosts = blockedHosts
        while (true) {
            if (hosts.contains(host)) return true
            val dot = host.indexOf('.')
            if (dot < 0) return false
            host = host.substring(dot + 1)
        }
    }
}
