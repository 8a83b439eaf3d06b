/*
 * Maps animation progress through a fixed cubic Bezier curve, the common CSS "ease" timing, behind
 * the plain Interpolator interface.
 */
package app.anim

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

class EaseInterpolator : Interpolator {
	// Cubic bezier ease curve
	private val delegate = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

	override fun getInterpolation(input: Float): Float {
		return delegate.getInterpolation(input)
	}
}
