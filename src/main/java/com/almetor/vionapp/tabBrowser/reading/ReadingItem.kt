package com.almetor.vionapp.tabBrowser.reading

/**
 * A piece of a page shown in reading mode; items are ordered by [sortKey].
 */
class ReadingItem(@JvmField val sortKey: String)
