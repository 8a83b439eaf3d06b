// Stand-in for the app's catalogue server (the nz*.php API behind the Firestore "settings"
// document's "base"), which can't be had. A small HTTP server on this machine (JDK httpserver)
// that answers the same GET endpoints from a catalogue data file (stubs/catalogue/catalogue.json)
// and a user store file, and serves placeholder images, videos and game pages for the links in
// the data. "{base}" in the data stands for this server's own address.
package catalogue

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class CatalogueServer(
    private val catalogueFile: File,
    private val userFile: File,
    /** The "api" header every request must carry; empty accepts any. */
    private val apiKey: String = ""
) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val catalogue: JsonObject = JsonParser.parseString(catalogueFile.readText()).asJsonObject
    private val users: JsonArray = if (userFile.exists()) {
        JsonParser.parseString(userFile.readText()).asJsonArray
    } else {
        catalogue.getAsJsonArray("users").deepCopy()
    }
    private var server: HttpServer? = null

    /** "http://host:port/", set by start. */
    var baseUrl = ""
        private set

    /** Listens on the loopback address (or vion.server.host) at port (0 = any free one). */
    fun start(port: Int = 0): CatalogueServer {
        val host = System.getProperty("vion.server.host") ?: InetAddress.getLoopbackAddress().hostAddress
        val http = HttpServer.create(InetSocketAddress(host, port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Throwable) {
                reply(exchange, 500, "text/plain", (e.message ?: "error").toByteArray())
            }
        }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        baseUrl = "http://$host:${http.address.port}/"
        return this
    }

    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        // Media links are plain downloads, like a web server's files.
        when {
            path.startsWith("img/") -> return reply(exchange, 200, "image/png", placeholderPng(path))
            path.startsWith("vid/") -> return reply(exchange, 200, "video/mp4", PLACEHOLDER_MP4)
            path.startsWith("games/") -> return reply(
                exchange, 200, "text/html",
                "<html><body><h1>${path.substringAfterLast('/').substringBefore('.')}</h1></body></html>".toByteArray()
            )
        }
        if (apiKey.isNotEmpty() && exchange.requestHeaders.getFirst("api") != apiKey) {
            return reply(exchange, 403, "text/plain", "Forbidden".toByteArray())
        }
        when (path) {
            "nzgetlanguages.php" -> json(exchange, list("languages"))
            "nzgetshows.php" -> json(exchange, list("shows"))
            "nzgetads.php" -> json(exchange, list("ads"))
            "nzgetsponsored.php" -> json(exchange, list("sponsored"))
            "nzgetseasons.php" -> json(exchange, list("seasons"))
            "nzgetmovies.php" -> json(exchange, list("movies"))
            "nzgetgames.php" -> json(exchange, list("games"))
            "nzgetpacks.php" -> json(exchange, list("packs"))
            "nzgetpromotions.php" -> json(exchange, list("promotions"))
            "nzgetepisodes.php" -> json(exchange, list("episodes"))
            "nzgetsettings.php" -> json(exchange, withDefaults("settings", catalogue.getAsJsonObject("settings")))
            "nzgetepisodes_v2.php" -> {
                // Episodes changed after `since` (all of them when it is empty), and the time to send
                // as `since` next time.
                val since = query["since"].orEmpty().toLongOrNull() ?: -1L
                val episodes = JsonArray()
                for (row in list("episodes")) {
                    if (row.asJsonObject.get("updated").asLong > since) episodes.add(row)
                }
                val answer = JsonObject()
                answer.addProperty("current_time", nowSeconds().toString())
                answer.add("episodes", episodes)
                json(exchange, answer)
            }
            "nzgetdeleted.php" -> {
                val since = query["since"].orEmpty().toLongOrNull() ?: -1L
                val ids = JsonArray()
                for (row in catalogue.getAsJsonArray("deleted")) {
                    val item = row.asJsonObject
                    if (item.get("type").asString == query["type"] && item.get("at").asLong > since) ids.add(item.get("id"))
                }
                json(exchange, ids)
            }
            "nzlogin.php" -> {
                val user = synchronized(users) { findUser(query["email"].orEmpty()) }
                if (user == null || user.get("password").asString != query["password"]) {
                    reply(exchange, 401, "text/plain", ByteArray(0))
                } else {
                    json(exchange, loginAnswer(user))
                }
            }
            "nzsignup.php" -> reply(exchange, 200, "text/plain", signUp(query).toByteArray())
            else -> reply(exchange, 404, "text/plain", "Not found".toByteArray())
        }
    }

    /** A list of the data file with each row completed from its defaults. */
    private fun list(name: String): JsonArray {
        val rows = JsonArray()
        for (row in catalogue.getAsJsonArray(name)) rows.add(withDefaults(name, row.asJsonObject))
        return rows
    }

    private fun withDefaults(name: String, row: JsonObject): JsonObject {
        val merged = catalogue.getAsJsonObject("defaults").getAsJsonObject(name)?.deepCopy() ?: JsonObject()
        for ((key, value) in row.entrySet()) merged.add(key, value)
        return merged
    }

    private fun findUser(email: String): JsonObject? =
        users.map { it.asJsonObject }.firstOrNull { it.get("email").asString.equals(email, ignoreCase = true) }

    /** The login answer: the stored user plus its premium state as of today. */
    private fun loginAnswer(user: JsonObject): JsonObject {
        val answer = JsonObject()
        for (key in listOf("id", "name", "email", "password")) answer.add(key, user.get(key))
        val until = user.get("premium_until")?.takeUnless { it.isJsonNull }?.asString
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val daysLeft = until?.let {
            TimeUnit.MILLISECONDS.toDays(day.parse(it)!!.time - day.parse(day.format(Date()))!!.time)
        } ?: -1L
        answer.addProperty("premium_until", until)
        answer.addProperty("is_premium", daysLeft >= 0)
        answer.addProperty("days_remaining", maxOf(daysLeft, 0L).toInt())
        answer.addProperty("current_timestamp", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        return answer
    }

    /** "1" when the account was stored, otherwise the reason. */
    private fun signUp(query: Map<String, String>): String {
        val name = query["name"].orEmpty().trim()
        val email = query["email"].orEmpty().trim()
        val password = query["password"].orEmpty()
        if (name.length < 2) return "Name is too short"
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return "Invalid email"
        if (password.length < 6) return "Password must have 6 characters or more"
        synchronized(users) {
            if (findUser(email) != null) return "This email is already registered"
            val user = JsonObject()
            user.addProperty("id", ((users.maxOfOrNull { it.asJsonObject.get("id").asString.toInt() } ?: 0) + 1).toString())
            user.addProperty("name", name)
            user.addProperty("email", email)
            user.addProperty("password", password)
            user.add("premium_until", null)
            users.add(user)
            userFile.parentFile?.mkdirs()
            userFile.writeText(gson.toJson(users))
        }
        return "1"
    }

    private fun json(exchange: HttpExchange, body: JsonElement) {
        reply(exchange, 200, "application/json", gson.toJson(body).replace("{base}", baseUrl).toByteArray())
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun nowSeconds() = System.currentTimeMillis() / 1000

    companion object {
        // An "ftyp" box alone: enough for a client to see an MP4 file, not a playable video.
        private val PLACEHOLDER_MP4 = byteArrayOf(
            0, 0, 0, 20, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte(),
            'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 0, 0, 2, 0,
            'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte()
        )

        /** A 64x64 image of one colour, the colour taken from the path. */
        private fun placeholderPng(path: String): ByteArray {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color(0x404040 or (path.hashCode() and 0xBFBFBF))
            graphics.fillRect(0, 0, 64, 64)
            graphics.dispose()
            val out = ByteArrayOutputStream()
            ImageIO.write(image, "png", out)
            return out.toByteArray()
        }

        /**
         * Starts a server for this machine from the system properties vion.catalogue (data file,
         * default stubs/catalogue/catalogue.json), vion.users (user store, default a fresh temp
         * file per start, removed at exit) and vion.server.api (the api key, default "vion-local"),
         * then points the Firestore stand-in's "settings" document at it (vion.server.base,
         * vion.server.api).
         */
        @JvmStatic
        fun startLocal(): CatalogueServer {
            val apiKey = System.getProperty("vion.server.api") ?: "vion-local"
            val server = CatalogueServer(
                File(System.getProperty("vion.catalogue") ?: "stubs/catalogue/catalogue.json"),
                System.getProperty("vion.users")?.let(::File) ?: File.createTempFile("vion-users", ".json").apply { delete(); deleteOnExit() },
                apiKey
            ).start()
            System.setProperty("vion.server.base", server.baseUrl)
            System.setProperty("vion.server.api", apiKey)
            return server
        }
    }
}
