/*
 * Collects stateless helpers in the companion object. They cover ChaCha-style block mixing, a
 * 32-bit string hash, integer rounding and base-2 logarithms, little-endian packing, view
 * geometry, snackbars, theme and easing lookups, and file replacement. Only `resolveMotionEasing`
 * depends on another helper here: it uses `isFunctionCall` to choose the easing format and
 * `parseControlPoint` to check each bezier number. The `AndroidUtils` class itself only stubs
 * `onAnimationCancel`, so subclasses must supply the other `ViewPropertyAnimatorListener`
 * callbacks.
 */
package app.fieldquery

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PathParser
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.animation.PathInterpolatorCompat


import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.snackbar.Snackbar
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.tabBrowser.settings.fragment.SettingsFragment

import di.AppComponent
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.charset.Charset

import kotlin.math.abs

abstract class AndroidUtils : ViewPropertyAnimatorListener {
    companion object {
        // ChaCha20 block function
        // 20 rounds = 10 double-rounds of quarterRound()
        @JvmStatic
        fun chachaBlock(out: IntArray, input: IntArray) {
            // Copies `input` into `out` first so the rounds mutate only `out`. Both arrays need at
            // least 16 ints and must be distinct arrays, because `input` is read again for the
            // final addition.
            for (i in 0..15) out[i] = input[i]
            // Each pass runs four column quarter-rounds followed by four diagonal quarter-rounds.
            for (i in 0 until 20 step 2) {
                quarterRound(out, 0, 4, 8, 12); quarterRound(out, 1, 5, 9, 13); quarterRound(out, 2, 6, 10, 14)
                quarterRound(out, 3, 7, 11, 15); quarterRound(out, 0, 5, 10, 15); quarterRound(out, 1, 6, 11, 12)
                quarterRound(out, 2, 7, 8, 13); quarterRound(out, 3, 4, 9, 14)
            }
            // Adds the original words back one by one, with Int overflow wrapping silently.
            for (i in 0..15) out[i] += input[i]
        }

        @JvmStatic
        fun quarterRound(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
            // Each line is an add, an xor and a left rotation written as an `ushr`/`shl` pair. The
            // rotations are by 16, 12, 8 and 7 bits, and every step changes `x` in place.
            x[a] += x[b]; x[d] = x[d] xor x[a]; x[d] = (x[d] ushr 16) or (x[d] shl 16)
            x[c] += x[d]; x[b] = x[b] xor x[c]; x[b] = (x[b] ushr 20) or (x[b] shl 12)
            x[a] += x[b]; x[d] = x[d] xor x[a]; x[d] = (x[d] ushr 24) or (x[d] shl 8)
            x[c] += x[d]; x[b] = x[b] xor x[c]; x[b] = (x[b] ushr 25) or (x[b] shl 7)
        }

        @JvmStatic
        fun murmurHash3(hash: String): Int {
            // Bytes come from the platform default charset, so non-ASCII input can hash
            // differently where that default differs.
            val bytes = hash.toByteArray(Charset.defaultCharset())
            val length = bytes.size
            var h = (0x9747b28c.toInt() xor length)
            // Reads whole 4-byte little-endian blocks; for a length of 7, only bytes 0 to 3 pass
            // through this loop.
            for (i in 0 until length / 4) {
                val offset = i * 4
                val k = ((bytes[offset].toInt().and(0xFF)
                        + (bytes[offset + 1].toInt().and(0xFF) shl 8)
                        + (bytes[offset + 2].toInt().and(0xFF) shl 16)
                        + (bytes[offset + 3].toInt().and(0xFF) shl 24)) * 0x5bd1e995)
                h = h * 0x5bd1e995 xor (k.ushr(24) xor k) * 0x5bd1e995
            }
            // Rounds the length down to a multiple of 4, giving the start of the 1 to 3 leftover
            // bytes; a length of 7 gives a tail of 4, and bytes 4, 5 and 6 are mixed below. An
            // empty string skips both loop and tail, so only the final mixing of the seeded value
            // runs.
            val tail = length and 3.inv()
            when (length and 3) {
                3 -> { h = (h xor (bytes[tail + 2].toInt().and(0xFF) shl 16))
                    h = (h xor (bytes[tail + 1].toInt().and(0xFF) shl 8))
                    h = (h xor bytes[tail].toInt().and(0xFF)) * 0x5bd1e995 }
                2 -> { h = (h xor (bytes[tail + 1].toInt().and(0xFF) shl 8))
                    h = (h xor bytes[tail].toInt().and(0xFF)) * 0x5bd1e995 }
                1 -> h = (h xor bytes[tail].toInt().and(0xFF)) * 0x5bd1e995
            }
            // Final shifts and multiply spread high bits into low bits before returning.
            h = (h xor h.ushr(13)) * 0x5bd1e995
            return (h xor h.ushr(15))
        }

        @JvmStatic
        fun EditText.hasInputType(): Boolean = (inputType != 0)

        @JvmStatic
        fun getRectOnScreen(view: View): RectF
        {
            // Uses measured size, so a view not yet measured yields a zero-size rect at its screen
            // position.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return RectF(location[0].toFloat(), location[1].toFloat(),
                (view.measuredWidth + location[0]).toFloat(), (view.measuredHeight + location[1]).toFloat())
        }

        @JvmStatic
        fun getRectInWindow(view: View): RectF
        {
            val location = IntArray(2)
            // Same as the screen variant but relative to the window, which differs when the window
            // is offset on screen.
            view.getLocationInWindow(location)
            return RectF(location[0].toFloat(), location[1].toFloat(),
                (view.measuredWidth + location[0]).toFloat(), (view.measuredHeight + location[1]).toFloat())
        }

        @JvmStatic
        fun getApplicationComponent(context: Context): AppComponent =
            (context.applicationContext as BrowserApp).appComponent

        @JvmStatic
        fun getApplicationComponent(context: SettingsFragment): AppComponent =
            (context.activity!!.applicationContext as BrowserApp).appComponent

        @JvmStatic
        inline infix fun String.isFunctionCall(functionName: String): Boolean =
            (startsWith("$functionName(") && endsWith(")"))

        @JvmStatic
        fun getThemeInt(context: Context, index: Int, defaultValue: Int): Int
        {
            // Returns the default when the attribute does not resolve or its type code is not 16.
            val value = MaterialAttributes.resolve(context, index) ?: return defaultValue
            return if (value.type == 16) value.data else defaultValue
        }

        @JvmStatic
        fun getColorCompat(context: Context, colorRes: Int): Int =
            if (Build.VERSION.SDK_INT >= 23) context.getColor(colorRes) else context.resources.getColor(colorRes)

        // Bezier easing parser: "cubic-bezier(…)" / "path(…)" / theme interpolator resource
        @JvmStatic
        fun resolveMotionEasing(context: Context, attrResId: Int, fallback: TimeInterpolator): TimeInterpolator
        {
            val outValue = TypedValue()
            // An unresolved attribute returns the fallback, while a resolved value of any type
            // other than 3 throws.
            if (!context.theme.resolveAttribute(attrResId, outValue, true)) return fallback
            if (outValue.type != 3) throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            val easingStr = outValue.string.toString()
            // A string in neither function form is loaded as an interpolator resource by its
            // resource id.
            if (!(easingStr isFunctionCall "cubic-bezier") && !(easingStr isFunctionCall "path"))
                return AnimationUtils.loadInterpolator(context, outValue.resourceId)
            return when
            {
                easingStr isFunctionCall "cubic-bezier" ->
                {
                    // Strips the 13-character "cubic-bezier(" prefix and the closing parenthesis.
                    // For example, "cubic-bezier(0.2,0,0,1)" gives four parts, and trailing empty
                    // pieces are dropped before the count check.
                    val parts = easingStr.substring(13, easingStr.length - 1).split(",")
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (parts.size != 4) throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${parts.size}")
                    PathInterpolatorCompat.create(
                        parseControlPoint(parts, 0), parseControlPoint(parts, 1),
                        parseControlPoint(parts, 2), parseControlPoint(parts, 3)
                    )
                }
                easingStr isFunctionCall "path" ->
                    PathInterpolatorCompat.create(PathParser.createPathFromPathData(easingStr.substring(5, easingStr.length - 1)))
                else -> throw IllegalArgumentException("Invalid motion easing type: $easingStr")
            }
        }

        @JvmStatic
        fun View.removeGlobalLayoutListener(l: ViewTreeObserver.OnGlobalLayoutListener) =
            viewTreeObserver.removeOnGlobalLayoutListener(l)

        // Synthetic StackTraceElement for readable coroutine traces
        @JvmStatic
        fun createCoroutineStackTraceElement(name: String, exception: Exception): StackTraceElement
        {
            // Throws if the exception has an empty stack trace. The file and line of the top frame
            // are kept, while class and method are replaced.
            val element = exception.stackTrace[0]
            return StackTraceElement("_COROUTINE.$name", "_", element.fileName, element.lineNumber)
        }

        @JvmStatic
        fun Drawable.setTintColor(color: Int)
        {
            // SRC_IN keeps the drawable's alpha shape and replaces all of its color with `color`.
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        }

        @JvmField var cachedMethod: Method? = null

        @JvmStatic
        fun SnackbarText(activity: Activity, text: String)
        {
            // Requires the activity's content view to exist, since the snackbar anchors to
            // `android.R.id.content`.
            Snackbar.make(activity.findViewById<View>(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun SnackbarRes(activity: Activity, messageRes: Int)
        {
            val view = activity.findViewById<View>(android.R.id.content)
            Snackbar.make(view, view.resources.getText(messageRes), Snackbar.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun divideRounded(numerator: Int, denominator: Int, roundingMode: RoundingMode): Int
        {
            if (denominator == 0) throw ArithmeticException("/ by zero")
            // Integer division truncates toward zero, and `rem` keeps the numerator's sign.
            val div = numerator / denominator
            val rem = numerator - denominator * div
            if (rem == 0) return div
            // Shifting the xor of the operands by 31 gives -1 when their signs differ, so `signum`
            // is the direction away from zero.
            val signum = 1 or ((numerator xor denominator) shr 31) // 1 or -1
            val increment = if (roundingMode == RoundingMode.HALF_DOWN || roundingMode == RoundingMode.HALF_UP ||
                roundingMode == RoundingMode.HALF_EVEN)
            {
                // Compares twice the remainder with the divisor, where zero means an exact half.
                // For 7/2 under HALF_EVEN, div=3 and rem=1 give 1-(2-1)=0; div is odd, so the
                // result is 4.
                val cmpRemToHalfDivisor = abs(rem) - (abs(denominator) - abs(rem))
                if (cmpRemToHalfDivisor == 0) roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                else cmpRemToHalfDivisor > 0
            } else when (roundingMode)
            {
                RoundingMode.UP -> true; RoundingMode.DOWN -> false
                // For -7/2 under FLOOR, div=-3 and signum=-1, so the result is stepped down to -4.
                RoundingMode.CEILING -> signum > 0; RoundingMode.FLOOR -> signum < 0
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun checkOverflowInt(operation: String, a: Int, b: Int, condition: Boolean)
        {
            // Throws only when the caller's precomputed `condition` is false; nothing is checked
            // here.
            if (!condition) throw ArithmeticException("overflow: $operation($a, $b)")
        }

        @JvmStatic
        fun checkOverflowLong(condition: Boolean, operation: String, a: Long, b: Long)
        {
            if (!condition) throw ArithmeticException("overflow: $operation($a, $b)")
        }

        @JvmStatic
        fun readLittleEndianInt(byteArray: ByteArray, offset: Int): Int
            = byteArray[offset].toInt().and(0xFF) or
                (byteArray[offset + 1].toInt().and(0xFF) shl 8) or
                (byteArray[offset + 2].toInt().and(0xFF) shl 16) or
                (byteArray[offset + 3].toInt().and(0xFF) shl 24)

        @JvmStatic
        fun packCharsLittleEndian(c1: Char, c2: Char, c3: Char, c4: Char): Int
            = c1.code.and(0xFF) or
                (c2.code.and(0xFF) shl 8) or
                (c3.code.and(0xFF) shl 16) or
                (c4.code.and(0xFF) shl 24)

        @JvmStatic
        fun log2(x: Int, mode: RoundingMode): Int
        {
            if (!(x > 0)) throw IllegalArgumentException("x ($x) must be > 0")
            return when (mode)
            {
                // UNNECESSARY = exact power of 2 check; HALF_* = compare against the sqrt(2) threshold
                RoundingMode.UNNECESSARY -> if ((x > 0) and (((x - 1) and x) == 0)) 31 - Integer.numberOfLeadingZeros(x) else throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                // Floor takes the highest set bit: 5 has 29 leading zeros, giving 2.
                RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(x)
                // Ceil uses x-1, so exact powers stay put: 5 gives 32-29=3, and 8 gives
                // 32-nlz(7)=3.
                RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN ->
                { val numberOfLeadingZeros = Integer.numberOfLeadingZeros(x); 31 - numberOfLeadingZeros + (((-1257966797 ushr numberOfLeadingZeros) - x).inv().inv() ushr 31) }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun replaceFile(fromFile: String, toFile: String)
        {
            val file = File(fromFile)
            try {
                val dest = File(toFile)
                // Removes an existing destination first, because `renameTo` may not overwrite.
                if (dest.exists() && !dest.delete()) throw IOException("Deletion Failed")
                if (!file.renameTo(dest)) throw IOException("Rename Failed")
            } finally { if (file.exists()) file.delete() }
        }

        @JvmStatic
        fun getTempPath(dirPath: String, fileName: String): String =
            dirPath + File.separator + fileName + ".temp"

        @JvmStatic
        fun parseControlPoint(parts: Array<String>, index: Int): Float
        {
            // A non-numeric part throws `NumberFormatException` before the range check.
            val value = parts[index].toFloat()
            if (value < 0f || value > 1f) throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            return value
        }

        @JvmStatic
        fun removeFromParent(view: View?)
        {
            if (view != null)
            {
                // Does nothing for a null view, a view without a parent, or a parent that is not a
                // `ViewGroup`.
                val group = view.parent as? ViewGroup
                group?.removeView(view)
            }
        }

        @JvmStatic
        fun ClipboardManager.copyText(text: String)
        {
            // Every clip gets the label "URL", whatever the text contains.
            setPrimaryClip(ClipData.newPlainText("URL", text))
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment
        {
            return when (cornerFamily)
            {
                // Family 0 is rounded and 1 is cut; any other value also falls back to rounded.
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }
    }

    /**
     * Cancellation is ignored; subclasses must implement start and end.
     */
    override fun onAnimationCancel(view: View) {}
}
