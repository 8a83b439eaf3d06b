/*
 * Turns hosts-file text into lowercase host names, one line at a time, keeping them in file order
 * with duplicates included.
 */
package com.almetor.vionapp.tabBrowser.adblock.parser

import logging.AppLogger
import java.io.BufferedReader
import java.io.Reader

/**
 * Reads a hosts file: "0.0.0.0 host", "127.0.0.1 host" or a bare host per line; text after '#'
 * is a comment. Localhost names are skipped.
 */
class HostsFileParser(private val logger: AppLogger) {

    fun parse(reader: Reader): List<String> {
        val domains = ArrayList<String>()
        BufferedReader(reader).useLines { lines ->
            for (raw in lines) {
                val line = raw.substringBefore('#').trim()
                if (line.isEmpty()) continue
                val parts = line.split(WHITESPACE)
                val names = if (parts.size > 1 && isAddress(parts[0])) parts.drop(1) else parts.take(1)
                for (name in names) {
                    val host = name.lowercase().trimEnd('.')
                    if (host.isNotEmpty() && host !in LOCAL_NAMES && !isAddress(host)) domains.add(host)
                }
            }
        }
        logger.logDebug(TAG, "Parsed ${domains.size} hosts")
        return domains
    }

    private fun isAddress(text: String) = text.contains(':') || text.all { it.isDigit() || it == '.' }

    companion object {
        private const val TAG = "HostsFileParser"
        private val WHITESPACE = Regex("\\s+")
        private val LOCAL_NAMES = setOf("localhost", "localhost.localdomain", "local", "broadcasthost", "ip6-localhost", "ip6-loopback")
    }
}
