// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the request queue,
// b = requests by id, c = sequence counter.
package p

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class b_2 private constructor() {
    @JvmField val b = ConcurrentHashMap<Int, Any>()
    @JvmField val c = AtomicInteger()

    companion object {
        private val queue = b_2()

        @JvmStatic
        fun g(): b_2 = queue
    }
}
