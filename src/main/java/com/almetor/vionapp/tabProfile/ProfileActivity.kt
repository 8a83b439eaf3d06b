package com.almetor.vionapp.tabProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.tabs.LongClickActionListener
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.common.showMessage
import com.almetor.vionapp.databinding.ActivityProfileBinding
import listeners.ProfileMenuListener

/**
 * Profile tab: the stored user (name, email, picture, premium state) and the menu whose actions
 * ProfileMenuListener holds. Long clicks on the name count towards the hidden catalogue refresh.
 */
class ProfileActivity : BaseActivity() {

    lateinit var binding: ActivityProfileBinding

    /** Long clicks on the name so far; LongClickActionListener acts on the fifth. */
    var longClickCount = 0

    /** This app's store listing, the text the share actions send. */
    val playstoreLink: String
        get() = "https://play.google.com/store/apps/details?id=$packageName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NavHelper.setupBottomNav(this, binding.bottomNav.btmNavContainer)
        NavHelper.setupHeaderButtons(this, binding.toolbar.toolbar)

        binding.avatar.setOnClickListener(ProfileMenuListener(this, 9))
        binding.btnEditProfile.setOnClickListener(ProfileMenuListener(this, 9))
        binding.btnActivate.setOnClickListener(ProfileMenuListener(this, 7))
        binding.btnEarnFeathers.setOnClickListener(ProfileMenuListener(this, 10))
        binding.btnSignin.setOnClickListener(ProfileMenuListener(this, 4))
        binding.btnLogout.setOnClickListener(ProfileMenuListener(this, 5))
        binding.btnRefresh.setOnClickListener(ProfileMenuListener(this, 3))
        binding.btnCopyLink.setOnClickListener(ProfileMenuListener(this, 11))
        binding.btnShareApp.setOnClickListener(ProfileMenuListener(this, 18))
        binding.btnFacebook.setOnClickListener(ProfileMenuListener(this, 12))
        binding.btnWhatsapp.setOnClickListener(ProfileMenuListener(this, 13))
        binding.btnTwitter.setOnClickListener(ProfileMenuListener(this, 15))
        binding.btnSnapchat.setOnClickListener(ProfileMenuListener(this, 16))
        binding.btnInstagram.setOnClickListener(ProfileMenuListener(this, 17))
        binding.btnYoutube.setOnClickListener(ProfileMenuListener(this, 2))
        binding.btnPrivacy.setOnClickListener(ProfileMenuListener(this, 6))
        binding.btnRate.setOnClickListener(ProfileMenuListener(this, 19))

        binding.tvName.setOnLongClickListener(LongClickActionListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a new picture, login or premium shows at once.
        val user = VionUser.loadUser(this)
        binding.tvName.text = user.name
        binding.tvEmail.text = user.email
        VionUser.loadProfilePicture(this, binding.avatar)
        val premium = Premium.load(this)
        val validThrough = premium.validThrough
        binding.tvPremium.text = when {
            !premium.status -> "Free Member"
            validThrough != null -> "Premium Member until " + MyUtils.formatDate(validThrough)
            else -> "Premium Member"
        }
    }

    /**
     * Shares [playstoreLink] straight to the installed app whose package name contains
     * [packageName]; without one, says that [appName] is not installed.
     */
    fun shareViaPackage(appName: String, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, playstoreLink)
        val target = packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName.contains(packageName) }
        if (target == null) {
            showMessage("$appName is not installed")
        } else {
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name)
            startActivity(intent)
        }
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
