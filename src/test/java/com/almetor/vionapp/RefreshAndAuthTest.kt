/*
 * Covers the catalogue refresh against the local catalogue server in stubs/catalogue, plus the
 * sign-in, sign-up and CannotRefreshActivity screens. The server's address and key come from the
 * system properties vion.server.base and vion.server.api. Tests that change them to force failures
 * rely on restoreServer to put back the values captured when the test instance was created, in
 * both the properties and BrowserApp. Table sizes are read straight from LocalDb's database with
 * count, and each started activity is checked by taking it off the queue with startedClass.
 */
package com.almetor.vionapp

import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.auth.AuthManager
import com.almetor.vionapp.auth.SigninActivity
import com.almetor.vionapp.auth.SignupActivity
import com.almetor.vionapp.common.CannotRefreshActivity
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

class RefreshAndAuthTest : AppFixture() {
    /**
     * Read when the test instance is created, before any test changes the properties, so
     * restoreServer has the original values.
     */
    private val base = System.getProperty("vion.server.base")
    private val api = System.getProperty("vion.server.api")
    private val prefs get() = PlayerPrefs.getPrefs(app)

    @After
    fun restoreServer() {
        System.setProperty("vion.server.base", base)
        System.setProperty("vion.server.api", api)
        // BrowserApp holds baseUrl and domain as well, so both are reset along with the
        // properties.
        BrowserApp.baseUrl = base
        BrowserApp.domain = api
    }

    private fun count(table: String): Int =
        LocalDb.getDatabase(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    private fun startedClass(): String = nextStarted().component!!.className

    /** Job 2: a refresh fills every table from the server, records its times and broadcasts "18". */
    @Test
    fun refreshFillsTheTablesAndRecordsTheTime() {
        // The JSON under stubs/catalogue is parsed here so that each table's row count can be
        // compared with the length of its array.
        val catalogue = JsonParser.parseString(File("stubs/catalogue/catalogue.json").readText()).asJsonObject
        val before = System.currentTimeMillis()
        refreshCatalogue()
        // A successful refresh starts nothing, in particular no CannotRefreshActivity.
        assertNull(shadowOf(app).nextStartedActivity)
        // Pairs of table name and JSON key. They match except promotion, whose array is named
        // promotions.
        for ((table, list) in listOf("languages" to "languages", "shows" to "shows", "seasons" to "seasons", "episodes" to "episodes",
                "movies" to "movies", "games" to "games", "packs" to "packs", "ads" to "ads", "sponsored" to "sponsored", "promotion" to "promotions")) {
            assertEquals(table, catalogue.getAsJsonArray(list).size(), count(table))
        }
        // Settings is one object in the JSON, so it becomes a single row.
        assertEquals(1, count("settings"))
        assertEquals(catalogue.getAsJsonObject("settings").get("usd_price").asInt, BrowserApp.settings!!.usd_price)
        assertTrue(prefs.getLong("tim_con_rfrshd", 0) >= before)
        // playbackKey is in seconds, so the start time is divided by 1000. A start of
        // 1,234,567,890,500 ms needs a key of at least 1,234,567,890.
        assertTrue(PlayerPrefs.playbackKey(app).toLong() >= before / 1000)
    }

    /** The next refresh asks only for episodes changed since the stored time, then stores the new time. */
    @Test
    fun secondRefreshFetchesOnlyEpisodesChangedSince() {
        refreshCatalogue()
        // Episodes 1 and 18 are removed locally so that the next refresh shows which of them the
        // server sends again.
        runBlocking { LocalDb.getDao(app).deleteEpisodes(listOf(1, 18)) }
        // An older fetch time, in seconds. Only episodes changed after it come back, so 18 returns
        // and 1 does not.
        prefs.edit().putString("episodes_fetched_time", "1700000000").commit()
        refreshCatalogue()
        runBlocking {
            assertNull(LocalDb.getDao(app).getEpisode(1))
            assertNotNull(LocalDb.getDao(app).getEpisode(18))
        }
        // playbackKey must now be later than the seeded value, showing the refresh stored a new
        // time.
        assertTrue(PlayerPrefs.playbackKey(app).toLong() > 1700000000)
    }

    /** A failed refresh records no time; it opens CannotRefreshActivity only while online (error answers and an unreachable server). */
    @Test
    fun failedRefreshOpensCannotRefreshOnlyWhileOnline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Kept so the network can be put back after the offline part.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With a wrong key the server answers with an error, which the online part below relies
        // on.
        System.setProperty("vion.server.api", "wrong-key")
        // With no active network the failed refresh must stay silent and record nothing.
        connectivity.setActiveNetworkInfo(null)
        refreshCatalogue()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0L, prefs.getLong("tim_con_rfrshd", 0))
        assertEquals(0, count("languages"))
        connectivity.setActiveNetworkInfo(online)
        // Online again with the wrong key still set, the same failure now opens
        // CannotRefreshActivity.
        refreshCatalogue()
        assertEquals(CannotRefreshActivity::class.java.name, startedClass())
        // Binding port 0 takes a free port, and closing it at once leaves an address where nothing
        // listens, so the connection fails.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("vion.server.base", "http://${InetAddress.getLoopbackAddress().hostAddress}:$closed/")
        refreshCatalogue()
        assertEquals(CannotRefreshActivity::class.java.name, startedClass())
        assertEquals(0L, prefs.getLong("tim_con_rfrshd", 0))
    }

    /** CannotRefreshActivity: the message closes, retry queues the refresh and opens Vision, the VPN button opens the app or its store page. */
    @Test
    fun cannotRefreshButtons() {
        // Each call launches a fresh screen, since the message and retry buttons finish it.
        fun screen() = launch(CannotRefreshActivity::class.java, Intent(app, CannotRefreshActivity::class.java))
        val close = screen()
        close.binding.message.performClick()
        assertTrue(close.isFinishing)

        val jobs = app.getSystemService(JobScheduler::class.java)
        // The app schedules the refresh job at start. It is cancelled here so the retry's own
        // scheduling under the same id can be seen afterwards.
        waitFor("the startup's refresh job") { jobs.getPendingJob(3451) != null }
        jobs.cancelAll()
        val retry = screen()
        retry.binding.primaryButton.performClick()
        idle()
        assertTrue(retry.isFinishing)
        assertEquals(VisionActivity::class.java.name, startedClass())
        // The retry queued the job again.
        assertNotNull(jobs.getPendingJob(3451))

        val vpn = "com.free.unlimited.lemon.vpn"
        // With the package not installed, the button opens its store page instead.
        screen().binding.secondaryButton.performClick()
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=$vpn"), store.data)

        // Registering a launcher activity for the package makes it resolvable, so the same button
        // now starts that app.
        val main = ComponentName(vpn, "$vpn.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        screen().binding.secondaryButton.performClick()
        assertEquals(vpn, nextStarted().component!!.packageName)
    }

    /**
     * Returns the screen right after the click so callers can check what it finished or started.
     */
    private fun signIn(email: String, password: String): SigninActivity {
        val a = launch(SigninActivity::class.java, Intent(app, SigninActivity::class.java))
        a.binding.etEmail.setText(email)
        a.binding.etPassword.setText(password)
        a.binding.btnSignin.performClick()
        return a
    }

    /** Job 3: signing in stores the user under "user" (read by Auth and AuthManager), Premium follows is_premium, and Vision opens. */
    @Test
    fun signInStoresTheUserAndItsPremium() {
        // Both accounts live on the local server: this one is premium and the one below is not.
        val a = signIn("premium@example.com", "premium1")
        assertEquals(VisionActivity::class.java.name, startedClass())
        assertEquals("premium@example.com", Auth.get(app)!!.email)
        assertEquals("premium@example.com", AuthManager.getUser(a)!!.email)
        assertTrue(Premium.load(app).status)
        assertTrue(a.isFinishing)

        // A free sign-in after a premium one must clear the premium, not keep it.
        signIn("free@example.com", "free123")
        assertEquals(VisionActivity::class.java.name, startedClass())
        assertEquals("free@example.com", Auth.get(app)!!.email)
        assertFalse(Premium.load(app).status)
    }

    /** A wrong password shows its message and stores no user. */
    @Test
    fun wrongPasswordShowsItsMessage() {
        val a = signIn("premium@example.com", "wrong-password")
        // The server's refusal is shown as this generic message.
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        assertFalse(Auth.isLoggedIn(app))
        assertFalse(Premium.load(app).status)
        assertFalse(a.isFinishing)
    }

    /**
     * Errors from the previous attempt are cleared first, so each assertion sees only the message
     * set by this click.
     */
    private fun signUp(a: SignupActivity, name: String, email: String, password: String) {
        a.binding.etName.error = null
        a.binding.etEmail.error = null
        a.binding.etPassword.error = null
        a.binding.etName.setText(name)
        a.binding.etEmail.setText(email)
        a.binding.etPassword.setText(password)
        a.binding.btnSignup.performClick()
        idle()
    }

    /** Job 4: an empty or short name, a bad email or a short password is refused with its message, and nothing is sent. */
    @Test
    fun signUpRefusesEmptyOrShortFields() {
        val a = launch(SignupActivity::class.java, Intent(app, SignupActivity::class.java))
        signUp(a, "", "ann@example.com", "secret1")
        assertEquals("required", a.binding.etName.error)
        // A one-letter name counts as too short and gets the same message as an empty one.
        signUp(a, "A", "ann@example.com", "secret1")
        assertEquals("required", a.binding.etName.error)
        signUp(a, "Ann", "", "secret1")
        assertEquals("Invalid Email", a.binding.etEmail.error)
        // An address without a dot after the at sign is refused too.
        signUp(a, "Ann", "ann@example", "secret1")
        assertEquals("Invalid Email", a.binding.etEmail.error)
        // Five characters, one under the minimum of six.
        signUp(a, "Ann", "ann@example.com", "abc12")
        assertEquals("6 characters", a.binding.etPassword.error)
        idle()
        // No toast and no started screen, so none of the refused forms reached the server.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** "1" from the server means created and opens sign-in; another body (a taken email) is shown as is. */
    @Test
    fun signUpCreatesTheAccountThenOpensSignIn() {
        val a = launch(SignupActivity::class.java, Intent(app, SignupActivity::class.java))
        // Relies on the local server not yet holding this email, and the second attempt below
        // relies on this one having registered it.
        signUp(a, "Signup Test", "signup-test@example.com", "secret1")
        assertEquals(SigninActivity::class.java.name, startedClass())
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Account created!" }
        assertTrue(a.isFinishing)

        val b = launch(SignupActivity::class.java, Intent(app, SignupActivity::class.java))
        signUp(b, "Signup Test", "signup-test@example.com", "secret1")
        // The server's body is shown as the toast text unchanged.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "This email is already registered" }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
