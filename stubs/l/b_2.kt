// Stand-in for the PRDownloader library (see com/downloader/Status.kt): its executors, a = the one
// running download tasks.
package l

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class b_2 {
    @JvmField
    val a: ExecutorService = Executors.newFixedThreadPool(2) { task ->
        Thread(task, "downloader").apply { isDaemon = true }
    }
}
