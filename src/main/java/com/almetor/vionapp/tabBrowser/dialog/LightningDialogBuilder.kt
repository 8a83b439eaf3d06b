package com.almetor.vionapp.tabBrowser.dialog

/**
 * Dialogs of the browser; [NewTab] tells how a link asked to be opened.
 */
class LightningDialogBuilder {
    enum class NewTab {
        FOREGROUND,
        BACKGROUND,
        INCOGNITO
    }
}
