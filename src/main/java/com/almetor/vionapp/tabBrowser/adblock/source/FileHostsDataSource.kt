package com.almetor.vionapp.tabBrowser.adblock.source

import logging.AppLogger
import java.io.File

/**
 * A hosts list kept in a file on the device.
 */
class FileHostsDataSource(val logger: AppLogger, val file: File)
