/*
 * Extends the Cast framework's expanded controller screen. After the stock setup, it lays the
 * window out inside the system bars and forces those bars visible. It uses the image view from
 * button slot 3 as the view the insets controller is created with. It also inflates its own menu
 * and attaches a Cast media route button to one of the items.
 */
package com.almetor.vionapp.chromecast

import android.os.Bundle
import android.view.Menu
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.almetor.vionapp.R

class MyExpandedController : ExpandedControllerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller has four button slots (0-3); the last one serves as the view for the
        // insets controller.
        val rootView = getButtonImageViewAt(3)
        rootView.run {
            // Passing true keeps the content laid out inside the system bars instead of drawing
            // behind them.
            WindowCompat.setDecorFitsSystemWindows(this@MyExpandedController.window, true)
            WindowInsetsControllerCompat(this@MyExpandedController.window, this).run {
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflation comes after the super call, so these items are added to whatever the base
        // class put in the menu.
        menuInflater.inflate(R.menu.menu_vion1, menu)
        // Set up MediaRouteButton
        CastButtonFactory.setUpMediaRouteButton(
            this, menu, R.id.media_route_menu_item1
        )
        // Returning true tells the framework to display the menu.
        return true
    }
}
