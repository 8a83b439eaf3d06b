// Stand-in for the grant permissions library (com.anthonycr.grant:permissions, not served): the callback
// told whether every asked permission was granted.
package com.anthonycr.grant

abstract class PermissionsResultAction {
    abstract fun onGranted()
    abstract fun onDenied(permission: String)
}
