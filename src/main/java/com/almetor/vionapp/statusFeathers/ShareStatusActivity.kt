/*
 * Streams the status video from the configured link with LibVLC and shows it with live controls. A
 * share tap downloads the same link into app storage and offers it through a chooser limited to
 * one app's activities. A successful share grants feathers at most once per formatted date.
 * StatusEventListener posts time, length, playing and buffering state into the LiveData fields,
 * and the observers set up in onCreate redraw the controls from them. onCreate must run before
 * onClick, because it sets `link` and fills the downloader configuration holder that onClick
 * reads.
 */
package com.almetor.vionapp.statusFeathers

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.showConfirmDialog
import com.almetor.vionapp.common.showMessage
import com.almetor.vionapp.databinding.ActivityShareStatusBinding
import com.almetor.vionapp.vionPlayer.AspectRatioHelper
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class ShareStatusActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityShareStatusBinding
    var mediaPlayer: MediaPlayer? = null
    private lateinit var libVlc: LibVLC
    lateinit var link: String


    var progressDialog: ProgressDialog? = null
    /**
     * All four start with defaults (0, 0, true, true), so the spinner shows and the pause overlay
     * stays hidden until the first player event arrives.
     */
    val lengthData = MutableLiveData(0L)
    val timeData = MutableLiveData(0L)
    val playingData = MutableLiveData(true)
    val bufferingData = MutableLiveData(true)
    /**
     * Ties the chooser started in shareVideoTo to its result in onActivityResult.
     */
    val shareRequestCode = 43438



    /**
     * Keeps only resolved activities whose package name contains `_package` as a substring, so
     * "com.example" would match both com.example and com.example.lite; with no match it shows
     * "<identifier> is not installed" and starts nothing.
     */
    fun shareVideoTo(uri: Uri, identifier: String, _package: String) {


        val chooserIntents = mutableListOf<Intent>()
        val intentBuilder = ShareCompat.IntentBuilder
            .from(this@ShareStatusActivity)
            .setType("video/*")
        val imageUri = uri
        intentBuilder.addStream(imageUri)
        val intent = intentBuilder.intent
        // Without this read grant, the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val resInfoList: List<ResolveInfo> =
            this@ShareStatusActivity.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val name = resolveInfo.activityInfo.name
            if (packageName.contains(_package)) {
                // Copies the builder's intent so that setting one component does not change the
                // base intent or the other copies.
                val shareIntent = Intent(intentBuilder.intent)
                shareIntent.component = ComponentName(packageName, name)
                chooserIntents.add(shareIntent)
            }
        }
        if (chooserIntents.isEmpty()) {
            this@ShareStatusActivity.showMessage("$identifier is not installed")
        } else {
            // The first match becomes the chooser target and is removed, so it is not listed a
            // second time among EXTRA_INITIAL_INTENTS.
            val openInChooser = Intent.createChooser(chooserIntents.removeAt(0), "")
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntents.toTypedArray<Parcelable>())
            startActivityForResult(openInChooser, shareRequestCode)
        }
    }





    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, and any result other than RESULT_OK, falls through to the
        // "Sharing cancelled" toast.
        if (requestCode == shareRequestCode && resultCode == RESULT_OK) {

            //share was successful
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            val todayInMillis = System.currentTimeMillis()
            val todayInText = MyUtils.formatDate(todayInMillis)
            // A missing key yields the "" default instead of null.
            val lasDateStatusposted: String? = preferences.getString("status_clicked_day", "")

            // The reward is keyed on the formatted date string, so a second successful share with
            // the same date only shows the dialog.
            if (todayInText !=lasDateStatusposted) {
                val feathers = Feathers.Companion
                // Falls back to adding 0 feathers when settings are not loaded.
                val addPoint = BrowserApp.settings?.feathers_pop_reward ?: 0
                feathers.addFeathers(this, addPoint)
                val sdfPref = PreferenceManager.getDefaultSharedPreferences(this)
                val todayInTexts = MyUtils.formatDate(System.currentTimeMillis())
                sdfPref
                    .edit()
                    .putString("status_clicked_day", todayInTexts)
                    .apply()


            } else {
                showConfirmDialog(
                    "", "You have already earned today's reward Premium Feathers. Come back tommorrow for more",
                    true){
                }
            }

        } else {
            MyUtils.showToast(this,"Sharing cancelled")


        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null) {

            // The dialog is only created and configured here; it is assigned before the request is
            // queued, so the download callbacks can reach it through the activity.
            progressDialog = ProgressDialog(this)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage("Please Wait...")


            // Every tap targets the same file, and any earlier copy is deleted so the download
            // writes a fresh one.
            val file = File(getExternalFilesDir(null), "status.mp4")
            if (file.exists()) {
                file.delete()
            }

            val share = r.c(link, file.parent, file.name)
            var request = r.b_2()
            request.b = share.a
            request.c = share.b
            request.d = share.c
            request.a = share.d
            val holder = p.a_2.f
            // fall back to the default timeout when none was configured
            if (holder.a == 0) {
                // Check, lock, then recheck, so concurrent callers write the default once;
                // onCreate normally sets this value already.
                synchronized(p.a_2::class.java) {
                    if (holder.a == 0) {
                        holder.a = 20000
                    }
                }
            }
            // Copies the holder's value, which is 20000 if it was still 0 above and otherwise the
            // configured value.
            request.h = holder.a
            request.i = r.b_2.c()
            request.j = null
            // StatusEventListener serves as the start listener, two callbacks do nothing, and the
            // progress listener receives the target file and the tapped view's id.
            request.m = StatusEventListener(this)
            request.n = NoOpAction
            request.k = NoOpAction
            request.l_3 = DownloadProgressListener(this, file, id)

            // the request id is the hash code of the MD5 hex of url, directory and file name
            val uniqueKey = request.b + File.separator + request.c + File.separator + request.d
            val digest = try {
                MessageDigest.getInstance("MD5").digest(uniqueKey.toByteArray(Charsets.UTF_8))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("NoSuchAlgorithmException", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("UnsupportedEncodingException", e)
            }
            // Writes each byte as two lowercase hex digits, so a 16-byte MD5 gives 32 characters;
            // byte 0x0a has value 10, which is below 16, so "0" is written and then "a".
            val hex = StringBuilder(digest.size * 2)
            for (byte in digest) {
                val value = byte.toInt() and 0xff
                if (value < 16) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(value))
            }
            val processId = hex.toString().hashCode()

            request.o = processId
            val registry = p.b_2.g()
            (registry.b as ConcurrentHashMap<Int, Any>)[request.o] = request
            request.p_3 = com.downloader.Status.QUEUED
            // Each queued request gets the next number from the shared counter.
            request.e = (registry.c as AtomicInteger).incrementAndGet()
            // The task is handed to an executor, so onClick returns before the download starts.
            val task = p.c(request)
            (l.a_2.d().b as l.b_2).a.submit(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            StatusEventListener(this)
        )

        val client = k.c().a
        val holder = p.a_2.f
        // These values are overwritten on every creation, which keeps the zero fallback in onClick
        // from running in normal use.
        holder.a = 20_000
        holder.b = 20_000
        holder.c = "PRDownloader"
        holder.d = client
        holder.e = m.b_2()

        p.b_2.g()


        libVlc = LibVLC(this)
        mediaPlayer = MediaPlayer(libVlc)

        // If settings are not loaded, the player is given an empty uri.
        link = BrowserApp.settings?.status_link ?: ""
        val media = Media(libVlc, link.toUri())
        media.addOption(":network-caching")
        mediaPlayer?.media = media
        // Only this local reference is released; the player keeps the media it was given.
        media.release()
        mediaPlayer?.play()


        playingData.observe(this) { playing ->
            binding.btnPaused.setVisibility(if (playing) View.GONE else View.VISIBLE)
        }

        timeData.observe(this) { time ->
            binding.tvCurrentTime.text  = (AspectRatioHelper.formatTime(time))
            // Position and duration are millisecond Longs narrowed to Int for the progress bar.
            binding.playbackProgress.progress = time.toInt()
        }
        lengthData.observe(this) { length ->

            binding.tvDuration.text  = (AspectRatioHelper.formatTime(length))
            binding.playbackProgress.max  = length.toInt()
        }


        // This is a separate StatusEventListener instance from the insets one, and both write to
        // this activity.
        mediaPlayer?.setEventListener(StatusEventListener(this))


        bufferingData.observe(this) { buffering ->
            binding.pb.setVisibility(if (buffering) View.VISIBLE else View.GONE)
        }

        // Action 0 closes the screen, and action 1 toggles playback when the video area is tapped.
        binding.btnBack.setOnClickListener(StatusClickListener(this, 0))

        binding.videoLayout.setOnClickListener(StatusClickListener(this, 1))



        // All four share views run the same download; the tapped view's id is passed to the
        // progress listener.
        binding.shareImage.setOnClickListener(this)
        binding.shareLayoutSecond.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.shareLayoutThird.setOnClickListener(this)



    }

    /**
     * runCatching ensures that a failure while tearing down the player cannot skip
     * super.onDestroy; the player is released before the LibVLC instance it depends on.
     */
    override fun onDestroy() {
        runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.detachViews()
            mediaPlayer?.release()
            libVlc.release()

        }
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // Views are attached again on every resume, and any failure is ignored.
            mediaPlayer?.attachViews(binding.videoLayout, null, true, false)
        }
    }

    override fun onStop() {
        super.onStop()
        // onResume does not call play, so after returning to the screen playback continues only
        // after a tap.
        mediaPlayer?.pause()
    }


}
