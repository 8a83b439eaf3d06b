// Stand-in for the tooltip library the first-run hints use (package `tooltip`, no served package has it):
// a plain PopupWindow with the text, placed above, below or beside its anchor view.
package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class TooltipBuilder(private val context: Context) {
    @JvmField var anchorView: View? = null
    @JvmField var text: String = ""
    @JvmField var gravity: Int = Gravity.BOTTOM
    @JvmField var dismissOnClick: Boolean = true
    @JvmField var withShadow: Boolean = true
    @JvmField var dismissOnOutsideTouch: Boolean = true
    @JvmField var dismissOnInsideTouch: Boolean = true

    fun build(): Tooltip = Tooltip(this)

    class Tooltip internal constructor(private val b: TooltipBuilder) {
        val contentView: TextView = TextView(b.context).apply {
            text = b.text
            setTextColor(Color.WHITE)
            setPadding(24, 16, 24, 16)
            setBackgroundColor(Color.parseColor("#E0333333"))
        }
        val popupWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = b.dismissOnOutsideTouch
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (b.withShadow) elevation = 8f
        }

        init {
            if (b.dismissOnClick || b.dismissOnInsideTouch) contentView.setOnClickListener { dismiss() }
        }

        val isShowing: Boolean get() = popupWindow.isShowing

        /** Shows the text next to the anchor, once the anchor is in a window; not for a hidden anchor. */
        fun show() {
            val anchor = b.anchorView ?: return
            if (anchor.windowToken == null) {
                // A view's posts run once it is attached, like the library waiting for its anchor
                anchor.post { if (anchor.windowToken != null) show() }
                return
            }
            if (!anchor.isShown) return
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = contentView.measuredWidth
            val h = contentView.measuredHeight
            try {
                when (b.gravity) {
                    Gravity.TOP -> popupWindow.showAsDropDown(anchor, 0, -(anchor.height + h))
                    Gravity.START, Gravity.LEFT -> popupWindow.showAsDropDown(anchor, -w, -(anchor.height + h) / 2)
                    Gravity.END, Gravity.RIGHT -> popupWindow.showAsDropDown(anchor, anchor.width, -(anchor.height + h) / 2)
                    else -> popupWindow.showAsDropDown(anchor)
                }
            } catch (_: RuntimeException) {
                // the anchor's window went away (activity closing): nothing to show on
            }
        }

        fun dismiss() {
            if (popupWindow.isShowing) popupWindow.dismiss()
        }
    }
}
