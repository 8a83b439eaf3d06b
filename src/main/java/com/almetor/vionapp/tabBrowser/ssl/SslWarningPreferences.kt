package com.almetor.vionapp.tabBrowser.ssl

/**
 * What a tab does on a page whose certificate is not trusted.
 */
class SslWarningPreferences {
    enum class Behavior {
        PROCEED,
        CANCEL
    }
}
