package com.almetor.vionapp.downloader2

import android.view.View

class SavedItemClickListener(val adapter: SavedAdapterV2, val position: Int, val action: Int) : View.OnClickListener {

    // Action 0 passes the item to the adapter's click callback, any other value to its option callback
    override fun onClick(v: View?) {
        when(action) {
            0 -> try { val item = adapter.items[position]; adapter.onClick(item) } catch (t: Throwable) {}
            else -> try { val item = adapter.items[position]; adapter.onOptionClick(item) } catch (t: Throwable) {}
        }
    }

}
