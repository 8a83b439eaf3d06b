/*
 * Reads and parses the bundled hosts file each time the returned Single is subscribed, on the
 * subscriber's scheduler.
 */
package com.almetor.vionapp.tabBrowser.adblock.source

import android.content.res.AssetManager
import com.almetor.vionapp.tabBrowser.adblock.parser.HostsFileParser
import io.reactivex.Single
import logging.AppLogger
import java.io.IOException
import java.io.InputStreamReader

/**
 * The hosts list the app ships as the asset "hosts.txt".
 */
class AssetsHostsDataSource(val assetManager: AssetManager, val logger: AppLogger) {

    fun loadHosts(): Single<HostsResult> = Single.fromCallable {
        try {
            // use closes the reader, and with it the asset stream, even if parsing throws. Only an
            // IOException becomes a Failure; other errors reach onError.
            InputStreamReader(assetManager.open("hosts.txt")).use { reader ->
                val domains = HostsFileParser(logger).parse(reader)
                logger.logDebug("AssetsHostsDataSource", "Loaded ${domains.size} domains")
                HostsResult.Success(domains)
            }
        } catch (e: IOException) {
            logger.logError("AssetsHostsDataSource", "Unable to read hosts.txt", e)
            HostsResult.Failure(e)
        }
    }
}
