package app.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

/**
 * Flips the image view around its y-axis at constant speed,
 * swapping in [imageResource] halfway through.
 */
class FlipImageAnimation(val imageView: ImageView, val imageResource: Int) :
        Animation() {

    var imageSwapped = false

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime < 0.5f) {
            // The first half turns 0 to 90 degrees, so 0.25 gives 45 and 0.5 leaves the image
            // edge-on.
            imageView.rotationY = interpolatedTime * 90f * 2
        } else {
            // The flag keeps the resource from being set again on every later frame.
            if (!imageSwapped) {
                imageSwapped = true
                imageView.setImageResource(imageResource)
            }
            // The second half runs -90 to 0, so 0.75 gives -45 and the new image turns in from the
            // other edge.
            imageView.rotationY = -90 + (interpolatedTime - 0.5f) * 90f * 2
        }
    }
}
