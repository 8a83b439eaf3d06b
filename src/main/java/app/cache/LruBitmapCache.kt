/*
 * An LRU cache of bitmaps whose size limit counts bytes, not entries.
 */
package app.cache

import android.graphics.Bitmap
import android.util.LruCache

class LruBitmapCache(size: Int) : LruCache<String, Bitmap>(size) {
	override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
