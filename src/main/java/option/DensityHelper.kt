package option

import android.content.res.Resources

/** Screen-density conversions for code that has no Context at hand. */
object DensityHelper {
    /** Device pixels for [dp] density-independent pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
