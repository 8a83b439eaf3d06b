// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the request builder, under
// the name the inlining caller uses. a = url, b = target folder, c = file name, d = priority.
package r

class c(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String) {
    @JvmField
    val d: Int = 0
}
