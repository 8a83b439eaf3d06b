/*
 * Draws letter avatars and holds bitmaps in an LRU cache limited by byte size. createLetterBitmap
 * colors a rounded square according to the first character and centers that character on it in
 * white. The companion maps a ValidUri to a PNG file in the app cache directory.
 */
package app.cache

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.almetor.vionapp.R
import logging.AppLogger
import option.DensityHelper
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

class LetterAvatarCache @Inject constructor(
	private val app: Application,
	private val logger: AppLogger
) {
	private val decodeOptions: BitmapFactory.Options = BitmapFactory.Options()
	private val avatarSize: Int = app.resources.getDimensionPixelSize(R.dimen.mime_icon_size)
	/**
	 * The limit counts bytes through LruBitmapCache.sizeOf, so the cache holds about 1 MiB of
	 * pixel data.
	 */
	private val bitmapCache: LruBitmapCache = LruBitmapCache(1024 * 1024)

	fun cacheBitmap(cacheKey: String, bitmap: Bitmap) {
		synchronized(bitmapCache) {
			bitmapCache.put(cacheKey, bitmap)
		}
	}

	fun createLetterBitmap(letter: String?): Bitmap {
		val letterChar = letter?.takeIf { it.isNotBlank() }?.get(0) ?: '?'

		// getNumericValue gives 10 for 'A' or 'a', so index 2; characters without a numeric value,
		// such as '?', give -1, and abs turns that into 1.
		val index = abs(Character.getNumericValue(letterChar) % 4)

		val color = when (index) {
			0 -> ContextCompat.getColor(app, R.color.avatar_background_1)
			1 -> ContextCompat.getColor(app, R.color.avatar_background_2)
			2 -> ContextCompat.getColor(app, R.color.avatar_background_4)
			3 -> ContextCompat.getColor(app, R.color.avatar_background_3)
			else -> Color.BLACK
		}

		val bitmap = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)

		val paint = Paint().apply {
			this.color = color
			typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
			textSize = DensityHelper.dpToPx(14f).toFloat()
			isAntiAlias = true
			textAlign = Paint.Align.CENTER
			xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
		}

		val radius = DensityHelper.dpToPx(2f)
		canvas.drawRoundRect(
			RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
			radius.toFloat(), radius.toFloat(),
			paint
		)

		val xPos = canvas.width / 2
		// drawText takes a baseline, and subtracting half of ascent plus descent centers the
		// glyphs; for example, height 48, ascent -20 and descent 5 give 24 + 7.5, truncated to 31.
		val yPos = ((canvas.height / 2) - ((paint.descent() + paint.ascent()) / 2)).toInt()

		paint.color = Color.WHITE

		canvas.drawText(letterChar.toString(), xPos.toFloat(), yPos.toFloat(), paint)

		return bitmap
	}

	companion object {
		/**
		 * Only the host's hash code names the file, so ValidUris that differ just in scheme share
		 * one file.
		 */
		fun getCacheFile(app: Application, validUri: ValidUri): File =
			File(app.cacheDir, "${validUri.host.hashCode()}.png")
	}
}
