// Stand-in for the PRDownloader library (see com/downloader/Status.kt): the downloader's default
// configuration, a = its HTTP client.
package k

import java.net.HttpURLConnection
import java.net.URL

class c {
    @JvmField
    val a = HttpClient()
}

class HttpClient {
    fun open(url: String, readTimeout: Int, connectTimeout: Int, userAgent: String?): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.readTimeout = readTimeout
        connection.connectTimeout = connectTimeout
        connection.instanceFollowRedirects = true
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent)
        }
        return connection
    }
}
