/*
 * Routes view clicks by an integer kind. Kind 2, built by buy, opens an external view intent
 * carrying the user's id, email and the activity's pack name. Every other kind casts target to an
 * (Int?, View?) callback and payload to one view holder class. It then reports that holder's
 * adapter position and the clicked view.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import com.almetor.vionapp.auth.User
import com.almetor.vionapp.inAppBilling.NewAboutPackActivity
import com.almetor.vionapp.inAppBilling.VhPack
import com.almetor.vionapp.tabGames.viewholders.VhGridGame
import com.almetor.vionapp.tabGames.viewholders.VhTrendingGame
import com.almetor.vionapp.tabGames.viewholders.VhVGame
import com.almetor.vionapp.tabVision.viewholders.VhPosterGrid
import com.almetor.vionapp.tabVision.viewholders.VhPosterV
import com.almetor.vionapp.tabVision.viewholders.VhSeason
import com.almetor.vionapp.vionPlayer.VhTrack
import com.almetor.vionapp.vionTV.VhChannel
import com.almetor.vionapp.vionTV.VhVionTvLanguage

// Shared click listener; kind selects which adapter or view holder handles the click
class ClickRouter(
	private val kind: Int,
	private val target: Any,
	private val payload: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		// The casts happen at click time, so a mismatched target or payload throws
		// ClassCastException on the click, not at construction.
		when (kind) {
			2 -> {
				run {
					val user = target as User
					val activity = payload as NewAboutPackActivity
					val browser = Intent(Intent.ACTION_VIEW)
					// pack must be non-null here, or the !! throws. The message puts the user id,
					// email and pack name on separate lines.
					browser.data =
						Uri.parse("https://wa.me/+15550100000?text=UserID=${user.id}\nEmail=${user.email}\nPack=${activity.pack!!.name}\n\nHello Example Team,\nI'm interested in 'Vion Premium'")
					activity.startActivity(browser)
				}
			}
			3 -> {
				// Kinds 3 to 11 differ only in which holder class payload must be.
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhPack
				// adapterPosition is read when the click happens, so the callback gets the
				// holder's current position, which RecyclerView can report as NO_POSITION (-1)
				// during adapter changes.
				listener.invoke(holder.adapterPosition, view)
			}
			4 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhGridGame
				listener.invoke(holder.adapterPosition, view)
			}
			5 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhTrendingGame
				listener.invoke(holder.adapterPosition, view)
			}
			6 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhVGame
				listener.invoke(holder.adapterPosition, view)
			}
			7 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhPosterGrid
				listener.invoke(holder.adapterPosition, view)
			}
			8 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhPosterV
				listener.invoke(holder.adapterPosition, view)
			}
			9 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhSeason
				listener.invoke(holder.adapterPosition, view)
			}
			10 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhTrack
				listener.invoke(holder.adapterPosition, view)
			}
			11 -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhChannel
				listener.invoke(holder.adapterPosition, view)
			}
			else -> {
				@Suppress("UNCHECKED_CAST") val listener = target as Function2<Int?, View?, Unit>
				val holder = payload as VhVionTvLanguage
				listener.invoke(holder.adapterPosition, view)
			}
		}
	}

	companion object {
		/** The purchase button of NewAboutPackActivity (kind 2). */
		@JvmStatic
		fun buy(user: User, activity: NewAboutPackActivity): View.OnClickListener = ClickRouter(2, user, activity)
	}
}
