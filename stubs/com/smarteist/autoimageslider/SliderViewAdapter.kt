// Stand-in for the autoimageslider library (com.github.smarteist:autoimageslider, not served): the adapter
// SliderView pages through. Only the members the app calls.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    open class ViewHolder(val itemView: View)

    internal var observer: (() -> Unit)? = null

    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    fun notifyDataSetChanged() {
        observer?.invoke()
    }
}
