/*
 * Five ways a page can be drawn: normal, inverted, grayscale, both, or higher contrast.
 */
package com.almetor.vionapp.tabBrowser.view

enum class RenderingMode {
    NORMAL,
    INVERTED,
    GRAYSCALE,
    INVERTED_GRAYSCALE,
    INCREASE_CONTRAST
}
