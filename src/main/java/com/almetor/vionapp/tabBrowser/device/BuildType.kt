/*
 * The two kinds of build: debug and release.
 */
package com.almetor.vionapp.tabBrowser.device

enum class BuildType {
    DEBUG,
    RELEASE
}
