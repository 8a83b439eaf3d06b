/*
 * Collects app-wide helpers for download intake, formatting, image loading, toasts and routing
 * item clicks to the right player. Download requests go from handleDownloadIntent or
 * downloadAllEpisodes onto an IO coroutine and into checkForNewAddingV2. That method checks the
 * local DAO and the system DownloadManager, then enqueues the file and stores a DownloadInfo row.
 * Toasts can be requested from any thread: they are posted to the main dispatcher and share one
 * toast field, so a new message replaces the one showing. Item clicks pass through
 * handleItemClick, which gates by premium status before playItem opens a chooser, a browser, the
 * YouTube player, a Chromecast sheet or the in-app player. Relative links and image paths are made
 * absolute by prefixing a base taken from BrowserApp.settings.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import com.unity3d.ads.UnityAds
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.InterstitialLoadListener
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.DirectLinkChooseActivity
import com.almetor.vionapp.tabVision.DownloadSheet
import com.almetor.vionapp.tabVision.OnlyPremiumSheet
import com.almetor.vionapp.tabVision.PlayOnChromecastSheet
import com.almetor.vionapp.tabVision.PremiumPlusFeathersSheet
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import app.cast.CastSupport
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
The MyUtils class is a collection of utility functions.

It contains functions for:
- handling downloads
- show toasts messages
- formatting durations, file sizes and dates
- loading images
- Pick a playable url of a VionItem
- opening and playing items
 */
class MyUtils {

    /**
     * Every helper lives in the companion object, so callers use MyUtils.name without an instance;
     * the toast field is the only state kept here.
     */
    companion object {

        /**
         * Holds the last toast shown by showToastInternal so the next call can cancel it; it is
         * only written from main-dispatcher coroutines in this class.
         */
        var toast: Toast? = null

        /**
         * Handles a download request passed in an intent
         */
        fun handleDownloadIntent(activity: SavedActivity, intent: Intent) {

            // Missing extras fall back to defaults: cost 0, type 0, empty thumb, cover and
            // quality, and showId -1.
            val feathersCost = intent.getIntExtra("feathersCost", 0)

            val extraVionItemType = intent.getIntExtra("vionItemType", 0)
            val extraThumb = intent.getStringExtra("thumb") ?: ""
            val extraCover = intent.getStringExtra("cover") ?: ""


            val extraUrl = intent.getStringExtra("url")
            val extraFileName = intent.getStringExtra("fileName")

            val extraShowId = intent.getIntExtra("showId", -1)
            val extraQuality = intent.getStringExtra("quality") ?: ""


            // With no link or no file name, the method returns without queuing anything and
            // without showing a message.
            if (!isNotEmptyString(extraUrl) || !isNotEmptyString(extraFileName))
                return

            // The quality is appended and slashes become spaces, so the name stays a single path
            // segment; for example, name "Ep 1/2" with quality "HD" gives "Ep 1 2 HD.vion".
            val fileName =
                ("$extraFileName $extraQuality").replace("/", " ").trim() + ".vion"
            var url = extraUrl!!

            // A link without an http or https scheme is treated as relative and prefixed with
            // base1 from the settings, so "v/1.mp4" becomes base1 followed by "v/1.mp4".
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = BrowserApp.settings!!.base1 + url
            }
            // Trimming happens after the prefix and before hashing, so the same link with stray
            // spaces maps to the same id.
            url = url.trim()
            // The id is the String hash of the final link, and checkForNewAddingV2 uses it as the
            // DownloadInfo key, so equal links always give equal ids.
            val id = url.hashCode()

            // The cost is stored per link under the key made of the url plus "_cost". This happens
            // before the download is attempted, so it is written even if the download is later
            // refused.
            PlayerPrefs.getPrefs(activity).edit().putInt(url + "_cost", feathersCost).apply()


            // The database and DownloadManager work runs on the IO dispatcher, in a new scope
            // created for this call.
            CoroutineScope(Dispatchers.IO).launch {

                checkForNewAddingV2(
                    activity,
                    extraShowId,
                    id,
                    url,
                    fileName,
                    feathersCost,
                    extraVionItemType,
                    extraThumb,
                    extraCover,
                    extraQuality
                )
            }
        }

        /**
         * Opens download sheet
         */
        fun openDownloadSheet(view: View, item: VionItem) {

            // Premium status is read fresh on each call. A non-premium user gets
            // OnlyPremiumSheet(true) for items with premium 2, and every other case opens the
            // DownloadSheet.
            val isPremium = Premium.load(view.context).status
            if (!isPremium && item.premium == 2) {
                val sheet = OnlyPremiumSheet(true)
                sheet.showBottomSheet(view.context)
            } else {
                val sheet = DownloadSheet(item)
                sheet.showBottomSheet(view.context)
            }
        }

        /**
         * Downloads all episodes
         */
        fun downloadAllEpisodes(
            activity: Activity,
            list: List<Episode>,
            qualityKey: String,
            quality: String
        ) {
            // All episodes are processed one after another on a single IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                fetchAndDownloadEpisodes(activity, list, qualityKey, quality)
            }
        }

        /**
         * Queues every episode of the list at one quality: qualityKey ("basic", "sd", "hd" or
         * "fhd") picks each episode's link, which is named and made absolute as in
         * handleDownloadIntent and then added at no feathers cost. Episodes without that link are
         * skipped.
         */
        suspend fun fetchAndDownloadEpisodes(
            activity: Activity,
            list: List<Episode>,
            qualityKey: String,
            quality: String
        ) {
            for (episode in list) {
                // The quality key is passed through to getQualityUrl unchanged; an empty result
                // skips that episode.
                var url = episode.getQualityUrl(qualityKey)
                if (!isNotEmptyString(url))
                    continue
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    // When settings are missing, the prefix falls back to an empty string instead
                    // of the non-null assertion used in handleDownloadIntent.
                    url = (BrowserApp.settings?.base1 ?: "") + url
                }
                url = url.trim()
                val fileName = ("${episode.name} $quality").replace("/", " ").trim() + ".vion"
                // Each episode is recorded with vionItemType 1, cost 0, and its own show_id, thumb
                // and cover.
                checkForNewAddingV2(activity, episode.show_id, url.hashCode(), url, fileName, 0, 1, episode.thumb, episode.cover, quality)
            }
        }

        /**
         * Adds one download unless its link (id = the link's hash) is already in the download
         * list: charges feathersCost (short of feathers: opens EarnFeathersActivity instead),
         * enqueues the link with the system DownloadManager into the app's external Downloads
         * folder as fileName, and stores the DownloadInfo row the Saved list joins to it.
         */
        suspend fun checkForNewAddingV2(
            activity: Activity,
            showId: Int,
            id: Int,
            url: String,
            fileName: String,
            feathersCost: Int,
            vionItemType: Int,
            thumb: String,
            cover: String,
            quality: String
        ) {
            val dao = LocalDb.getDao(activity)
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // A saved row alone does not block the download. It counts as a duplicate only while
            // DownloadManager still lists its downloadId, so a download removed from the system
            // list can be added again with a new row for the same id.
            val saved = dao.getDownloadInfo(id.toLong())
            if (saved != null) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(saved.downloadId))
                val listed = cursor.moveToFirst()
                // The cursor is closed before the branch, so it is released on both paths.
                cursor.close()
                if (listed) {
                    showToast(activity, "Already in your downloads")
                    return
                }
            }
            // Building the request throws for links DownloadManager refuses, such as a scheme
            // other than http or https. That case ends here, before any feathers are deducted.
            val request = try {
                DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName.removeSuffix(".vion"))
                    .setDescription(quality)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName)
            } catch (e: Throwable) {
                showToast(activity, "This link cannot be downloaded")
                return
            }
            // Feathers are deducted only once the request is valid and before it is enqueued. When
            // deduct returns false, EarnFeathersActivity is started on the main dispatcher and
            // nothing is queued.
            if (!Feathers.deduct(activity, feathersCost)) {
                withContext(Dispatchers.Main) { EarnFeathersActivity.start(activity) }
                return
            }
            // enqueue returns the system download id, which is stored in the row and queried by
            // the duplicate check on later calls.
            val downloadId = downloadManager.enqueue(request)
            // The show name comes from the local database; an unknown showId, such as the -1
            // default, gives an empty string.
            val show = dao.getShow(showId)?.name ?: ""
            // This builds the same path that setDestinationInExternalFilesDir targets, so the
            // stored localPath points where the file will be written.
            val localPath = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).path
            dao.insertDownloadInfo(DownloadInfo(id.toLong(), downloadId, vionItemType, thumb, cover, show, quality, localPath))
            showToast(activity, "Download started")
        }

        /**
         * Formats a duration to a string
         */
        fun formatDuration(millis: Long): String {

            // Integer division truncates each part. For example, 3,725,999 ms gives 3725 s, which
            // becomes h 1, m 2, s 5 and the text "1:02:05".
            val sec = millis / 1000L
            val h = sec / 3600
            val m = (sec % 3600) / 60
            val s = sec % 60

            // Below an hour the hours are dropped, so 65,000 ms gives "1:05".
            return if (h > 0) {
                String.format("%d:%02d:%02d", h, m, s)

            } else {
                String.format("%d:%02d", m, s)
            }
        }

        // Human readable file size "125 MB"
        fun formatFileSize(size: Long): String? {
            // The units are binary, and each one is 1024 times the previous.
            val kb: Long = 1024
            val mb = kb * 1024
            val gb = mb * 1024
            val tb = gb * 1024

            val sizes = longArrayOf(tb, gb, mb, kb, 1)
            val suffixes = arrayOf(
                "TB",
                "GB",
                "MB",
                "KB",
                "B"
            )

            // A size of zero or a negative size gives an empty string.
            if (size < 1L) return ""

            // Units are scanned from largest to smallest, and the first one not larger than size
            // is used. For example, 1,572,864 bytes is below TB and GB but not below MB, giving
            // 1.5 and the text "1.5 MB".
            for (i in sizes.indices) {
                if (size < sizes[i]) continue

                val divisor = sizes[i]
                val suffix = suffixes[i]
                val num = if (divisor > 1) size / divisor.toDouble() else size.toDouble()
                // The pattern keeps at most one decimal and groups thousands, so 1023 bytes gives
                // "1,023 B".
                val df = DecimalFormat("#,##0.#")
                return df.format(num) + " " + suffix
            }

            return null
        }

        /**
         * Formats a timestamp to a human readable date string
         */
        fun formatDate(timestamp: Long): String {
            // The date is day-month-year with zero-padded day and month, formatted in the device's
            // default time zone and locale.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return sdf.format(calendar.time)
        }

        /**
         * Resolve redirects for a URL.
         * Return the resolved URL
         */
        fun resolveRedirects(url: URL): URL {
            var connection: HttpURLConnection? = null
            try {
                connection = url.openConnection() as HttpURLConnection
                // Redirects are followed by hand so that a Location header starting with "/" can
                // be resolved against the current URL.
                connection.instanceFollowRedirects = false
                connection.connect()

                val responseCode = connection.responseCode
                // Only 301, 302 and 303 are followed; any other response returns the URL
                // unchanged.
                if (responseCode in 301..303) {
                    val location = connection.getHeaderField("Location")
                    // A Location starting with "/" is resolved against the current URL, and any
                    // other value is used as an absolute URL.
                    val redirectedUrl =
                        if (location.startsWith("/")) URL(url, location).toString() else location
                    // The method recurses until a response is not one of the three followed
                    // redirect codes.
                    return resolveRedirects(URL(redirectedUrl))
                }
            } catch (e: Exception) {
                // Errors are swallowed, and the call that failed returns the URL it was given;
                // within a chain of redirects, that is the last URL reached.
                e.message
            } finally {
                // The connection is disconnected on every path, including after the recursive call
                // has returned.
                connection?.disconnect()
            }
            return url
        }

        /**
         * Pick a url from a VionItem
         */
        fun pickPlayableUrl(item: VionItem): String? {
            // The links are checked in the order basic, sd, hd, fhd, and the first non-empty one
            // wins. When all are empty the result is an empty string, not null.
            if (isNotEmptyString(item.basic)) {
                return item.basic
            } else if (isNotEmptyString(item.sd)) {
                return item.sd
            } else if (isNotEmptyString(item.hd)) {
                return item.hd
            } else if (isNotEmptyString(item.fhd)) {
                return item.fhd
            }
            return ""
        }

        // Check if network is available
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context yields a null manager, so the method returns false.
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        /**
         * Opens vpn app promo link
         */
        fun openVpnPromo(act: Activity) {
            // Any failure to start the view intent, such as no app able to handle it, is ignored.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.free.unlimited.lemon.vpn")
                act.startActivity(intent)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Checks if a string is not empty
         */
        fun isNotEmptyString(toCheck: String?): Boolean {
            // Returns true only for a non-null string with at least one character, so a string of
            // spaces counts as not empty.
            return !TextUtils.isEmpty(toCheck)
        }

        /**
         * Loads an image into an ImageView
         */
        fun loadImage(imageView: ImageView, source: Any, isCover: Boolean) {


            // tbase is the prefix for relative image paths; it is empty when settings are not
            // loaded.
            val tbase = BrowserApp.settings?.tbase ?: ""
            // Backup images are used only when the settings value is exactly 1.
            val useBackup = BrowserApp.settings?.use_backup_image_urls == 1

            // A source of any type not matched below leaves this path empty, and Glide is called
            // with the empty path.
            var imagePath = ""
            // A plain string is used as given if it has a scheme; otherwise tbase is prefixed.
            if (source is String) {
                imagePath = source
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + source
                }
            } else if (source is Show) {
                // Uses the cover when isCover is set and the cover is not blank, otherwise the
                // thumb; for example, a Show with a blank cover and isCover true loads its thumb.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }

                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

                // When backups are enabled and backup_img is set, it replaces the path outright,
                // without the tbase prefix.
                if (useBackup && isNotEmptyString(source.backup_img))
                    imagePath = source.backup_img!!

            } else if (source is Ad) {
                // Ad sources follow the same cover or thumb choice but never take a backup image.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

            } else if (source is Season) {
                // Season sources follow the same rules as Show, including the backup image.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

                if (useBackup && isNotEmptyString(source.backup_img))
                    imagePath = source.backup_img!!
            } else if (source is Episode) {
                // Episode sources follow the same rules as Show, including the backup image.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

                if (useBackup && isNotEmptyString(source.backup_img))
                    imagePath = source.backup_img!!
            } else if (source is Movie) {
                // Movie sources follow the same rules as Show, including the backup image.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }
                if (useBackup && isNotEmptyString(source.backup_img))
                    imagePath = source.backup_img!!
            } else if (source is Game) {
                // Game sources, like Ad, get the cover or thumb choice and the prefix but no
                // backup image.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

            } else if (source is VionItem) {
                // VionItem is checked last, after the other model types, and uses the same rules
                // as Show.
                imagePath = when {
                    isCover -> {
                        if (source.cover.isNotBlank()) {
                            source.cover
                        } else {
                            source.thumb
                        }
                    }

                    else -> source.thumb
                }
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
                    imagePath = tbase + imagePath
                }

                if (useBackup && isNotEmptyString(source.backup_img))
                    imagePath = source.backup_img!!

            }

            // Glide shows the loading drawable until the image arrives; any exception thrown while
            // starting the load is ignored.
            try {
                Glide.with(imageView)
                    .load(imagePath)
                    .placeholder(R.drawable.loading)
                    .into(imageView)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Loads a thumbnail into an ImageView
         */
        fun loadThumbnail(imageView: ImageView, source: Any) {
            // Always asks for the thumb, never the cover.
            loadImage(imageView, source, false)
        }

        /**
         * Shows a toast from a non-UI thread
         */
        fun showToast(context: Context?, message: String?) {
            // The toast is posted to the main dispatcher, so callers on IO coroutines such as
            // checkForNewAddingV2 can use it directly.
            CoroutineScope(Dispatchers.Main).launch {
                showToastInternal(context, message)
            }
        }

        fun showToast(context: Context?, resId: Int) {
            // A null context shows nothing, because the resource string cannot be resolved without
            // it.
            if (context == null) return
            showToast(context, context.getString(resId))
        }

        fun log(message: String?) {
            // A null message is logged as the text "null" under the tag VionApp.
            Log.d("VionApp", message ?: "null")
        }

        /** A new toast replaces the one still showing; a null context or message shows nothing. */
        private fun showToastInternal(context: Context?, message: String?) {
            if (context == null || message == null) return
            // Cancelling the previous toast first means rapid calls show only the latest message.
            toast?.cancel()
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast?.show()
        }

        private fun showYoutubeErrorInternal(activity: YoutubePlayerActivity, resId: Int) {
            // Runs inside the main-dispatcher coroutine started by showYoutubeError, so it goes
            // through the same replace-the-old-toast path.
            showToastInternal(activity, activity.getString(resId))
        }

        /**
         * Shows the API error toast on the main thread
         */
        fun showYoutubeError(activity: YoutubePlayerActivity) {
            CoroutineScope(Dispatchers.Main).launch {
                showYoutubeErrorInternal(activity, R.string.api_error)
            }
        }

        /**
         * Handles item click
         */
        fun handleItemClick(context: Context, item: VionItem) {
            // Non-premium users are routed by item.premium: 1 opens PremiumPlusFeathersSheet, 2
            // opens OnlyPremiumSheet, and any other value plays. Premium users always play.
            val premium = Premium.load(context).status
            if (!premium && item.premium == 1) {
                PremiumPlusFeathersSheet(item).showBottomSheet(context)
            } else if (!premium && item.premium == 2) {
                OnlyPremiumSheet().showBottomSheet(context)
            } else {
                playItem(context, item)
            }
        }

        /**
         * Plays an item
         */
        fun playItem(context: Context, item: VionItem) {
            // Direct links split by vionItemType: 1 opens DirectLinkChooseActivity with the item
            // as a bundle, and every other value opens SecretBrowserActivity.
            if (item.type == "direct_link") {
                if (item.vionItemType == 1) {
                    val intent = Intent(context, DirectLinkChooseActivity::class.java)
                    intent.putExtras(item.toBundle())
                    context.startActivity(intent)
                } else {
                    SecretBrowserActivity.start(context, item)
                }
            } else {
                if (item.type == "youtube") {
                    YoutubePlayerActivity.start(context, item, null)
                } else {

                    // The cast state is checked only for items that are neither direct links nor
                    // YouTube.
                    val castContext = CastContext.getSharedInstance(context)
                    val castSession = CastSupport.getCastSession(castContext)
                    // While a cast session is still connecting, playback is refused and only a
                    // toast is shown.
                    if (castSession != null && castSession.isConnecting) {
                        showToast(context, "Connecting to ChromeCast...")
                        return
                    }
                    // With a connected session, the Chromecast sheet opens instead of the local
                    // player.
                    if (castSession != null && castSession.isConnected) {
                        PlayOnChromecastSheet(item).showBottomSheet(context)
                        return
                    }

                    // unity ad, loaded for non-premium users at most every 5 minutes
                    if (!Premium.load(context).status) {
                        // This method reads the "showedEpisodesInter" timestamp from the player
                        // prefs but does not write it.
                        val lastShown = PlayerPrefs.getPrefs(context).getLong("showedEpisodesInter", 0L)
                        // The window is 300,000 ms, so a missing timestamp (0) always allows the
                        // ad, and one from 4 minutes ago does not.
                        val allowInterstitial = System.currentTimeMillis() - lastShown > 300000
                        // The load starts only while AdManager.initialized is false; the placement
                        // id is recorded in AdManager before the load call.
                        if (allowInterstitial && !AdManager.initialized) {
                            AdManager.lastPlacementId = "Interstitial_Android"
                            UnityAds.load("Interstitial_Android", InterstitialLoadListener())
                        }
                    }

                    // The player starts right away, without waiting for the ad load, which runs
                    // asynchronously through the listener.
                    VionPlayerActivity.start(context, item, false)
                }
            }
        }
    }
}
