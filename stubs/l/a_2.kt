// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the downloader's core, one
// instance d(), b = its executors.
package l

class a_2 private constructor() {
    @JvmField
    val b = b_2()

    companion object {
        private val core = a_2()

        @JvmStatic
        fun d(): a_2 = core
    }
}
