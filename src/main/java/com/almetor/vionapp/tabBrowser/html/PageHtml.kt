package com.almetor.vionapp.tabBrowser.html

import android.text.TextUtils

/**
 * The plain HTML of the browser's own pages: a title and a list of links or lines.
 */
object PageHtml {
    const val HOME_URL = "about:home"
    const val BOOKMARKS_URL = "about:bookmarks"
    const val DOWNLOADS_URL = "about:downloads"

    /**
     * Each row is (link, text); a null link gives a plain line.
     */
    fun page(title: String, rows: List<Pair<String?, String>>, emptyText: String): String {
        val body = StringBuilder()
        if (rows.isEmpty()) body.append("<p>").append(TextUtils.htmlEncode(emptyText)).append("</p>")
        for ((link, text) in rows) {
            body.append("<p>")
            if (link != null) {
                body.append("<a href=\"").append(TextUtils.htmlEncode(link)).append("\">")
                    .append(TextUtils.htmlEncode(text)).append("</a>")
            } else {
                body.append(TextUtils.htmlEncode(text))
            }
            body.append("</p>")
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<title>" + TextUtils.htmlEncode(title) + "</title>" +
                "<style>body{font-family:sans-serif;background:#ffffff;color:#202020;margin:16px}" +
                "a{color:#1565c0}</style></head><body><h2>" + TextUtils.htmlEncode(title) + "</h2>" +
                body + "</body></html>"
    }
}
