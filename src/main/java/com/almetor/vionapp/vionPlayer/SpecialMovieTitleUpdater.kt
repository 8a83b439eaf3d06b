/*
 * Sets the title to the language name plus " Special Movie"; a null language gives "null Special
 * Movie".
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.repository.Language

class SpecialMovieTitleUpdater(private val activity: VionPlayerActivity, private val language: Language?) {
    fun update() {
        activity.binding.controller.titleText.text = "${language?.name} Special Movie"
    }
}
