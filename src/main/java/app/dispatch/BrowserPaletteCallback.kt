/*
 * Works as three unrelated callbacks that share one stored tag, owner and drawable, and the caller
 * picks the behaviour by the interface method it calls. execute schedules a transport context on
 * the owner's scheduler with tag plus one as its attempt number, and invoke hands the owner,
 * drawable, tag and listener to DefaultAnalyticsCollector.I. onGenerated turns a palette result
 * into a toolbar colour and animates the browser toolbar and dialog colours toward it.
 */
package app.dispatch

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.animation.Animation

import androidx.palette.graphics.Palette

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity
import com.almetor.vionapp.tabBrowser.browser.activity.ColorTransitionAnimation

import option.DensityHelper

import guard.Invokable
import transport.TransportContext

class BrowserPaletteCallback : Invokable, ListenerSet.Event<Any?>, Palette.PaletteAsyncListener {
	/**
	 * Used as a plain int in execute and invoke, but in onGenerated it is both the fallback colour
	 * and the colour blended in.
	 */
	val tag : Int
	val owner : Any?
	val drawable : Any?
	
	constructor(i: Int, o: Any?, o1: Any?) {
		this.owner = o
		this.drawable = o1
		this.tag = i
	}
	
	constructor(i: Int, a: BrowserActivity, drawable: BitmapDrawable) {
		this.tag = i
		this.owner = a
		this.drawable  = drawable
	}
	
	override fun execute() : Any? {
		(owner as DbHolder).scheduler.schedule((drawable as TransportContext), (tag + 1))
		return null
	}
	
	override fun invoke(listener: Any?) {
		val analyticsListener = listener as AnalyticsListener
		DefaultAnalyticsCollector.I(
            owner as AnalyticsListener.EventTime,
            drawable as MediaItem,
            tag,
            analyticsListener
        )
	}

	override fun onGenerated(palette: Palette?) {
		/*
		 * Set toolbar and dialog color
		 */
		val browserActivity = owner as BrowserActivity
		// With no palette, or no vibrant swatch, the tag colour is used as is.
		val paletteColor = palette?.getVibrantColor(tag) ?: tag
		var color = paletteColor or -16777216 // opaque alpha
		val red = (color shr 16 and 0xFF)
		// Weights 0.3, 0.59 and 0.11 sum to 1, so gray stays in 0..255. For 0x336699 the parts are
		// 15, 60 and 16, giving 91.
		val redFactor = (red * 0.3f).toInt() and 0xFF
		val green = (color shr 8 and 0xFF)
		val greenFactor = (green.toFloat() * 0.59).toInt() and 0xFF
		val blue = (color and 0xFF)
		val blueFactor = (blue.toFloat() * 0.11).toInt() and 0xFF
		// grey level of the color, compared as an RGB value against 0x727272
		val gray = (redFactor + greenFactor + blueFactor) and 0xFF
		// The byte is repeated into 0xGGGGGG, so the test is the same as gray < 114. Colour mode
		// off, or a colour as dark as 91, blends a quarter of the tag colour in.
		if (!browserActivity.colorModeEnabled || (gray shl 8) + gray + (gray shl 16) < 7500402) {
			color = DensityHelper.mixColor(0.25f, tag, color)
		}

		val window: Window = browserActivity.window
		
		// The window background is set only when colour mode is off.
		if (!browserActivity.colorModeEnabled) window.setBackgroundDrawable(ColorDrawable(-16777216))
		
		// Animation starts from the dialog colour of the current UI colour and ends at the one for
		// the new colour.
		val previousDialogColor = browserActivity.createThemedManageWindowCurrentColor(browserActivity.uiColor, tag)
		
		val dialogColor = browserActivity.createThemedManageWindowCurrentColor(color, tag)
		
		val animation: Animation = ColorTransitionAnimation(
			browserActivity,
			color,
			drawable as BitmapDrawable,
			previousDialogColor,
			dialogColor,
			window
		)
		animation.duration = 300
		browserActivity.getBinding().toolbarLayout.toolbar.startAnimation(animation)
	}
}
