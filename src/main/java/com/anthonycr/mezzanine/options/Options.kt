/*
 * Holds the key under which the processor reads the project path option.
 */
package com.anthonycr.mezzanine.options

internal const val OPTION_PROJECT_PATH = "mezzanine.projectPath"
