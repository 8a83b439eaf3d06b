package app.dispatch

import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.measurement.internal.a_2
import com.almetor.vionapp.tabSaved.SavedActivity

/**
 * The window-insets listener of SavedActivity (moved here from TaskDispatcher, whose other
 * branches are library fragments); the kind is not read.
 */
class WindowInsetsDispatcher(val target: SavedActivity, val kind: Int) : OnApplyWindowInsetsListener {

	override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
		val savedActivity = target
		
		// Display cutout is OR-ed into the type mask, so the padding also clears any cutout area.
		val insets: Insets = windowInsets.getInsets(
			a_2.c(
				view,
				"root",
				windowInsets,
				"windowInset"
			) or WindowInsetsCompat.Type.displayCutout()
		)
		savedActivity.binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
		// Returning CONSUMED stops these insets reaching child views, which would otherwise pad a
		// second time.
		return WindowInsetsCompat.CONSUMED
	}
}
