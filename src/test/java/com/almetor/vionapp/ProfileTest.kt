/*
 * Exercises the profile screens. ProfileActivity is reached from the bottom bar with a stored user
 * and premium, and five long clicks on the name trigger the refresh. ProfileEditActivity's image
 * picker copies into filesDir/dp, and logout is followed by the profile's fallback. The user is
 * stored as Gson JSON under "user" in PlayerPrefs with commit, so it is written before a screen
 * reads it. started() consumes the next started intent for each check.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.almetor.vionapp.auth.SigninActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.StartActivity
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabProfile.ProfileEditActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppFixture() {
    private fun storeUser() {
        PlayerPrefs.getPrefs(app).edit().putString("user", Gson().toJson(VionUser("Asha Rao", "asha@example.com", "+911234"))).commit()
    }

    private fun profile() = launch(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java))

    private fun started() = nextStarted().component!!.className

    /** Job 1 (and 4): the bottom bar's profile tab shows the stored user and premium state; its sign-in opens SigninActivity. */
    @Test
    fun profileTabShowsStoredUser() {
        storeUser()
        // One day from now. The label must show this exact time formatted by MyUtils.formatDate.
        val until = System.currentTimeMillis() + 86_400_000L
        Premium.save(app, Premium(true, "Feathers Exhange", null, until, 2, System.currentTimeMillis(), false))
        val games = launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java))
        games.findViewById<View>(R.id.tabProfile).performClick()
        // The tab click only queues the intent; launching it is what builds the profile screen
        // being checked.
        val a = launch(ProfileActivity::class.java, nextStarted())
        assertEquals("Asha Rao", a.binding.tvName.text.toString())
        assertEquals("asha@example.com", a.binding.tvEmail.text.toString())
        assertEquals("Premium Member until " + MyUtils.formatDate(until), a.binding.tvPremium.text.toString())
        a.binding.btnSignin.performClick()
        assertEquals(SigninActivity::class.java.name, started())
    }

    /** Job 1: five long clicks on the name (not four) start the hidden refresh and restart the app. */
    @Test
    fun fiveLongClicksStartTheHiddenRefresh() {
        val a = profile()
        // Four long clicks must neither finish the screen nor start anything, and the fifth is the
        // trigger.
        repeat(4) { a.binding.tvName.performLongClick() }
        assertFalse(a.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        a.binding.tvName.performLongClick()
        // idle lets the refresh post its toast and the restart before they are checked.
        idle()
        assertEquals("You're a legend", ShadowToast.getTextOfLatestToast())
        assertEquals(StartActivity::class.java.name, started())
        assertTrue(a.isFinishing)
    }

    /** Job 2: the picked image is copied to filesDir/dp; a cancelled pick leaves none, an unreadable one keeps it. */
    @Test
    fun pickedImageIsCopiedToDp() {
        // A real 4x4 PNG, so the copied file can be compared byte for byte.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(png) }
        val a = launch(ProfileEditActivity::class.java, Intent(app, ProfileEditActivity::class.java))
        a.binding.button.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        // Cancelling the first pick must leave no dp file behind.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertFalse(File(app.filesDir, "dp").exists())
        // The avatar opens the same picker as the button.
        a.binding.avatar.performClick()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertArrayEquals(png, File(app.filesDir, "dp").readBytes())
        a.binding.button.performClick()
        // A file that was never written. The failed read must keep the dp copied before.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.cacheDir, "gone.png"))))
        assertArrayEquals(png, File(app.filesDir, "dp").readBytes())
    }

    /** Job 3: logout opens the home; the profile then shows the placeholder user without a crash. */
    @Test
    fun logoutThenProfileShowsPlaceholderUser() {
        storeUser()
        profile().binding.btnLogout.performClick()
        assertEquals(VisionActivity::class.java.name, started())
        // A fresh profile opened after logout is expected to show the placeholder name rather than
        // the stored one.
        assertEquals("Xon User", profile().binding.tvName.text.toString())
    }
}
