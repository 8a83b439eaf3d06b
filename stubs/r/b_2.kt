// Stand-in for the PRDownloader library (see com/downloader/Status.kt): one download request, under
// the names the inlining caller (ShareStatusActivity) uses.
package r

import com.downloader.OnDownloadListener
import com.downloader.OnStartOrResumeListener
import com.downloader.Status

class b_2 {
    /** Priority. */
    @JvmField var a: Int = 0
    /** Url. */
    @JvmField var b: String? = null
    /** Target folder. */
    @JvmField var c: String? = null
    /** File name. */
    @JvmField var d: String? = null
    /** Queue sequence number. */
    @JvmField var e: Int = 0
    /** Read timeout, ms. */
    @JvmField var h: Int = 0
    /** Connect timeout, ms. */
    @JvmField var i: Int = 0
    /** User agent; null takes the downloader's. */
    @JvmField var j: String? = null
    /** Cancel listener. */
    @JvmField var k: (() -> Unit)? = null
    /** Told when the download ends. */
    @JvmField var l_3: OnDownloadListener? = null
    /** Told when the download starts. */
    @JvmField var m: OnStartOrResumeListener? = null
    /** Pause listener. */
    @JvmField var n: (() -> Unit)? = null
    /** Request id, the key in the queue. */
    @JvmField var o: Int = 0
    @JvmField var p_3: Status? = null

    companion object {
        /** The downloader's connect timeout, ms. */
        @JvmStatic
        fun c(): Int = p.a_2.f.b
    }
}
