/*
 * Wraps one BuildType; instances with equal build types are equal, as in any data class.
 */
package buildinfo

import com.almetor.vionapp.tabBrowser.device.BuildType

data class BuildInfo(val buildType: BuildType)
