// Stand-in for the autoimageslider library (see SliderViewAdapter.kt): a small pager that shows one view
// of its adapter at a time, with a row of dots, and advances every scrollTimeInSec seconds while auto-cycling.
package com.smarteist.autoimageslider

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

/**
 * Unlike the library's swipeable pager, this view takes no touch input: pages change only through
 * slideToNextPosition or auto-cycling.
 */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Runnable {

    private val cycleHandler = Handler(Looper.getMainLooper())
    private val page = FrameLayout(context)
    private val dots = LinearLayout(context)
    private var cycling = false
    private var holder: SliderViewAdapter.ViewHolder? = null

    var autoCycleDirection: Int = LAYOUT_DIRECTION_LTR
    var scrollTimeInSec: Int = 2
    /**
     * Only stored here: nothing reads it, while the library's infinite mode lets pages scroll past
     * the ends.
     */
    var isInfiniteAdapterEnabled: Boolean = false
    var currentPagePosition: Int = 0
        private set

    var sliderAdapter: SliderViewAdapter<*>? = null
        set(value) {
            field?.observer = null
            field = value
            holder = null
            value?.observer = { showPage(currentPagePosition) }
            showPage(0)
        }

    init {
        addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dots.gravity = Gravity.CENTER
        addView(dots, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /**
     * The argument is ignored and the dots never animate, whereas the library animates its
     * indicator in the chosen style.
     */
    fun setIndicatorAnimation(type: IndicatorAnimationType) {}

    /**
     * The argument is ignored and pages swap with no transition, unlike the library.
     */
    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun setIndicatorEnabled(enabled: Boolean) {
        dots.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun startAutoCycle() {
        cycling = true
        cycleHandler.removeCallbacks(this)
        cycleHandler.postDelayed(this, scrollTimeInSec * 1000L)
    }

    fun stopAutoCycle() {
        cycling = false
        cycleHandler.removeCallbacks(this)
    }

    /** Moves one page on (back for RTL), wrapping round at the ends. */
    fun slideToNextPosition() {
        val count = sliderAdapter?.getCount() ?: 0
        if (count == 0) return
        val step = if (autoCycleDirection == LAYOUT_DIRECTION_RTL) -1 else 1
        showPage(((currentPagePosition + step) % count + count) % count)
    }

    override fun run() {
        slideToNextPosition()
        if (cycling) cycleHandler.postDelayed(this, scrollTimeInSec * 1000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cycleHandler.removeCallbacks(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cycling) startAutoCycle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showPage(position: Int) {
        val adapter = sliderAdapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>?
        val count = adapter?.getCount() ?: 0
        page.removeAllViews()
        if (adapter == null || count == 0) {
            currentPagePosition = 0
            drawDots(0)
            return
        }
        currentPagePosition = position.coerceIn(0, count - 1)
        val vh = holder ?: adapter.onCreateViewHolder(page).also { holder = it }
        adapter.onBindViewHolder(vh, currentPagePosition)
        (vh.itemView.parent as? android.view.ViewGroup)?.removeView(vh.itemView)
        page.addView(vh.itemView)
        drawDots(count)
    }

    private fun drawDots(count: Int) {
        dots.removeAllViews()
        for (i in 0 until count) {
            val dot = TextView(context)
            dot.text = "\u25CF"
            dot.setPadding(4, 0, 4, 0)
            dot.setTextColor(if (i == currentPagePosition) Color.WHITE else Color.GRAY)
            dots.addView(dot)
        }
    }

    companion object {
        const val LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR
        const val LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL
    }
}
