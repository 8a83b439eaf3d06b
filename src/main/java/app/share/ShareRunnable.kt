/*
 * Runs one of three UI steps for a download owner, chosen by kind. Kind 0 dismisses the progress
 * dialog and shows an error toast, kind 1 dismisses it and shares the downloaded file, and kind 2
 * shows the dialog. Kinds 0 and 1 then null the owner's n, l_3, m and k references and remove the
 * entry keyed by its o from the map in p.b_2.g().b, so after them the owner is no longer in that
 * map. Kind 2 changes no state.
 */
package app.share

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.statusFeathers.DownloadProgressListener
import com.almetor.vionapp.statusFeathers.StatusEventListener
import errors.RequestError
import java.util.concurrent.ConcurrentHashMap

class ShareRunnable(val owner : r.b_2,val kind : Int) : Runnable {

    /**
     * The error is not kept; this constructor always builds a kind 0 runnable.
     */
    constructor(about : r.b_2,error : RequestError?) : this(about, 0)

    override fun run() {
        val me = owner
        when (kind) {
            0 -> {
                // If the listener is already gone no UI is touched, but the cleanup below still
                // runs.
                val status = me.l_3 as DownloadProgressListener?
                if (status != null) {
                    val activity = status.activity
                    val pb = activity.progressDialog
                    if (pb != null) {
                        pb.dismiss()
                    }
                    MyUtils.showToast(activity, "Error Occurred :(")
                }
                me.n = null
                me.l_3 = null
                me.m = null
                me.k = null
                (p.b_2.g().b as ConcurrentHashMap<Int, Any?>).remove(me.o)
            }
            1 -> {
                val status = me.l_3 as DownloadProgressListener?
                if (status != null) {
                    val activity = status.activity
                    val pb = activity.progressDialog
                    if (pb != null) {
                        pb.dismiss()
                    }

                    var uri : Uri? = null

                        // getUriForFile uses the package name as the authority and throws if no
                        // FileProvider declares it. A null file also throws here, before any
                        // cleanup.
                        uri = FileProvider.getUriForFile(
                                activity.applicationContext,
                                activity.packageName,
                                status.file!!
                        )

                    // An id that matches none of these buttons shares nothing, and cleanup still
                    // follows.
                    when (status.buttonId) {
                        R.id.whatsappButton ->
                            activity.shareVideoTo(uri!!, "WhatsApp", "com.whatsapp")
                        R.id.instagramButton ->
                            activity.shareVideoTo(uri!!, "Instagram", "com.instagram")
                        R.id.youtubeButton ->
                            activity.shareVideoTo(uri!!, "YouTube", "com.google.android.youtube")
                        R.id.moreButton -> {
                            val intentBuilder : ShareCompat.IntentBuilder =
                                    ShareCompat.IntentBuilder.from(activity)!!.setType("video/*")
                            intentBuilder.addStream(uri!!)
                            val shareIntent = intentBuilder.intent
                            // Grants the chosen app read access to the content URI, which it could
                            // not open otherwise.
                            shareIntent!!.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivityForResult(Intent.createChooser(shareIntent, "Share via..."), activity.shareRequestCode)
                        }
                    }


                }

                me.n = null
                me.l_3 = null
                me.m = null
                me.k = null
                (p.b_2.g().b as ConcurrentHashMap<Int, Any>).remove(me.o)
            }
            // Reads m rather than l_3 and clears nothing, so the owner stays in the map after the
            // dialog is shown.
            2 -> {
                val listener = me.m as StatusEventListener?
                if (listener != null) {
                    val activity = listener.activity
                    val pb = activity.progressDialog
                    if (pb != null) {
                        pb.show()
                    }
                }

            }
            else -> {
            }
        }
    }
}
