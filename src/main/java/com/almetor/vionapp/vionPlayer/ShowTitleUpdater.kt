/*
 * Shows the show's name as the player title; a null show sets null text.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.repository.Show

class ShowTitleUpdater(private val activity: VionPlayerActivity, private val show: Show?) {
    fun update() {
        activity.binding.controller.titleText.text = show?.name
    }
}
