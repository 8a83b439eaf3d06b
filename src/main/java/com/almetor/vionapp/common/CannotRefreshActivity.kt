/*
 * Shows a message and two buttons, each wired to an ActionClickListener with its own mode (0, 1,
 * 2). A progress bar follows MyRefreshService2.runState, visible while true and invisible
 * otherwise. The screen extends AppCompatActivity directly, so it gets no offline sheet or
 * broadcast handling from BaseActivity, and it installs its own CastInsetsListener.
 */
package com.almetor.vionapp.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.almetor.vionapp.databinding.ActivityCannotRefreshBinding
import com.almetor.vionapp.services.MyRefreshService2

class CannotRefreshActivity : AppCompatActivity() {
    lateinit var binding: ActivityCannotRefreshBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCannotRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root, CastInsetsListener(this, 2)
        )
        binding.message.setOnClickListener(ActionClickListener(this, 0))
        binding.primaryButton.setOnClickListener(ActionClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 2))

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        MyRefreshService2.runState.observe(this) {
            updateProgressBar(it)
        }
    }

    private fun updateProgressBar(state: Boolean) {
        // INVISIBLE keeps the bar's layout space, so other views do not shift when it toggles.
        binding.progressBar.visibility = if (state) View.VISIBLE else View.INVISIBLE
    }
}
