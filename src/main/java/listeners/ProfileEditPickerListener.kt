/*
 * Click handler for the profile edit screen: whatever actionId it holds, it opens the system
 * document picker for images, with the result returned to the activity under REQUEST_PICK_IMAGE.
 */
package listeners

import android.content.Intent
import android.view.View
import com.almetor.vionapp.tabProfile.ProfileEditActivity

class ProfileEditPickerListener(private val activity : ProfileEditActivity, private val actionId: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when (actionId){
          0 -> {
              val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
              // Matches any image subtype.
              intent.type = "image/*"
              activity.startActivityForResult(intent, activity.REQUEST_PICK_IMAGE)
          }
          else -> {
              val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
              intent.type = "image/*"
              activity.startActivityForResult(intent, activity.REQUEST_PICK_IMAGE)
          }
      }
    }
}
