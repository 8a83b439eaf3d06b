// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the downloader's settings,
// one instance f. a = read timeout ms, b = connect timeout ms, c = user agent, d = HTTP client,
// e = progress store.
package p

class a_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: String? = null
    @JvmField var d: k.HttpClient? = null
    @JvmField var e: m.b_2? = null

    companion object {
        @JvmField
        val f = a_2()
    }
}
