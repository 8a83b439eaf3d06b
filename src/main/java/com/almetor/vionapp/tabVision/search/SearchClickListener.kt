/*
 * Routes a click on a search-screen view by its action code: 0 goes back, and any other code
 * requests SearchActivity.PERMISSIONS through PermissionsManager, with SearchPermissionAction
 * receiving the result.
 */
package com.almetor.vionapp.tabVision.search

import android.view.View
import com.anthonycr.grant.PermissionsManager

class SearchClickListener(private val activity: SearchActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                    activity,
                    SearchActivity.PERMISSIONS,
                    SearchPermissionAction(activity)
                )
            }
        }

    }
}
