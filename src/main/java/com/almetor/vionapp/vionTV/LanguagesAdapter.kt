/*
 * Lists languages as selectable labels and stores the tapped one in a LiveData supplied from
 * outside. Because the selection lives there, other observers of that LiveData see it. Binding
 * sets each label's selected state by comparing its item with the current value. A tap writes the
 * new value and then redraws every row.
 */
package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickRouter
import com.almetor.vionapp.R
import com.almetor.vionapp.repository.Language

class LanguagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until assigned; while null, taps change nothing and no row is shown as selected.
     */
    var selectedLanguage: MutableLiveData<Language?>? = null
    var languages: List<Language> = arrayListOf()
    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VhVionTvLanguage
        val language = languages[position]
        vh.languageName.text = language.name
        // Uses equals of Language, not identity, to decide the highlight.
        var isSelected = language == selectedLanguage?.value
        vh.languageName.isSelected = isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VhVionTvLanguage.create(parent).apply {
            languageName.setOnClickListener(
                ClickRouter(
                    12,
                    { position: Int, view: View ->
                        val language = languages[position]
                        selectedLanguage?.value = language
                        // The whole list is redrawn because the previously selected row's position
                        // is not kept, and its highlight must be cleared.
                        notifyDataSetChanged()
                    },
                    this
                )
            )
        }

    }
}
