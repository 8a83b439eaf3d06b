/*
 * Lets the user replace the profile picture. onCreate has VionUser load the current picture into
 * the avatar and attaches picker listeners to the button and the avatar. When an image result
 * comes back, onActivityResult copies its bytes into the private file "dp" and has VionUser load
 * the picture again. applyWindowInsets pads the layout clear of system bars and display cutouts.
 */
package com.almetor.vionapp.tabProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.databinding.ActivityProfileEditBinding

import listeners.ProfileEditPickerListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ProfileEditActivity : BaseActivity() {

    lateinit var binding: ActivityProfileEditBinding

    /**
     * onActivityResult handles a result only when its request code equals this value.
     */
    val REQUEST_PICK_IMAGE = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileEditBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        VionUser.loadProfilePicture(this, binding.avatar)

        binding.button.setOnClickListener(ProfileEditPickerListener(this, 0))
        binding.avatar.setOnClickListener(ProfileEditPickerListener(this, 1))

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // All four checks must pass. A cancelled pick or a result without a URI is ignored, and
        // the avatar is not reloaded.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.data != null) {
            data.data?.let { uri ->
                val destinationFile = File(filesDir, "dp")

                // Content that cannot be opened leaves the old picture in place.
                val inputStream = try {
                    contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    return@let
                } catch (e: SecurityException) {
                    return@let
                }

                // The old picture goes before copying, so if the provider gives no stream, no "dp"
                // file is left.
                destinationFile.delete()

                // use closes both streams even if copying throws. Each read returns up to 4096
                // bytes, so a 10,000-byte image could arrive as 4096, 4096 and 1808 before -1 ends
                // the loop.
                inputStream?.use { input ->
                    FileOutputStream(destinationFile).use { output ->
                        val buffer = ByteArray(4 * 1024) // 4KB buffer
                        var bytesRead: Int
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                        output.flush()
                    }
                }
            }

            // Runs after every accepted result, even when the stream could not be opened, so the
            // avatar shows whatever "dp" now holds.
            VionUser.loadProfilePicture(this@ProfileEditActivity, binding.avatar)
        }
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {

        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)

        // Returning CONSUMED keeps child views from applying the same insets again on top of this
        // padding.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        const val DEFAULT_SELECTED_TAB = 0
    }
}
