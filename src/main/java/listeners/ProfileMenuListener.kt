/*
 * Dispatches clicks on the profile screen by a fixed integer actionId set at construction, so one
 * listener instance serves one button. Each case either opens another screen, launches an external
 * view or share intent, touches the clipboard or stored player preferences, or does nothing. All
 * work goes through the passed ProfileActivity, whose helpers such as showMessage, shareViaPackage
 * and playstoreLink supply the messages and share targets. Several ids share behaviour: 4 and 8
 * both open sign-in, 10 and 14 both open the feathers screen, and 0, 20 and unknown ids are
 * ignored.
 */
package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.auth.SigninActivity
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.showMessage
import com.almetor.vionapp.common.startActivityClass
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabProfile.ProfileEditActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs

// Handles the profile screen's buttons; actionId selects which one was clicked.
class ProfileMenuListener(private val activity : ProfileActivity,private val actionId: Int) :View.OnClickListener{

    override fun onClick(view: View?) {
        when(actionId) {

            0->{
                //do nothing
            }
            1->{
                activity.showMessage("todo")
            }
            2->{
                // Hands the URL to whatever app handles ACTION_VIEW for it, typically a browser.
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://youtube.com/channel/example-channel"))
                activity.startActivity(browserIntent)
            }
            3->{
                MyRefreshService2.enqueueWork(activity);
            }
            4->{
                activity.startActivityClass(SigninActivity::class.java)
            }
            5->{
                // Overwrites the stored user entry with an empty string; commit writes
                // synchronously, so the change is saved before the navigation below runs.
                PlayerPrefs.getPrefs(activity).edit().putString("user", "").commit()
                NavHelper.openVisionScreen(activity);
            }
            6->{
                val myUrl = "https://www.termsfeed.com/live/example-privacy-policy"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(myUrl))
                activity.startActivity(intent)
            }
            7->{
                activity.startActivityClass(ActivateActivity::class.java)
            }
            8->{
                activity.startActivityClass(SigninActivity::class.java)
            }
            9->{
                activity.startActivityClass(ProfileEditActivity::class.java)
            }
            10->{
                EarnFeathersActivity.start(activity)
            }
            11->{
                  val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val link = activity.getString(R.string.app_vion_share_link)
                // The link doubles as the clip's label and its text.
                val clip = ClipData.newPlainText(link, link)
                clipboard.setPrimaryClip(clip)
                activity.showMessage("Link Copied")
            }
            12->{
                // Share cases 12, 13, 15, 16 and 17 differ only in the display name and package
                // prefix handed to shareViaPackage.
                activity.shareViaPackage("Facebook", "com.facebook")
            }
            13->{
                activity.shareViaPackage("WhatsApp", "com.whatsapp");
            }
            14->{
              EarnFeathersActivity.start(activity);
            }
            15->{
                activity.shareViaPackage("Twitter", "com.twitter")
            }
            16->{
                activity.shareViaPackage("Snapchat", "com.snapchat")
            }
            17->{
                activity.shareViaPackage("Instagram", "com.instagram")
            }
            18->{
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ViON")
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.playstoreLink)
                // createChooser shows the app picker every time instead of reusing a default share
                // target.
                activity.startActivity(Intent.createChooser(shareIntent, "Share via..."))
            }
            19->{
                // Builds the store details URL from this app's own packageName, so it follows the
                // installed application id.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
            20->{
                //do nothing
            }
            else->{
                //do nothing
            }
        }
    }
}
