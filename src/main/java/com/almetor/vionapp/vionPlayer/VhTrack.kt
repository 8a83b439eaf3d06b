/*
 * Holds the container, name and checkbox of one track row, looked up once so binding and click
 * handling can reuse them.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhTrack(view: View): RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.container)
    val nameText: TextView=view.findViewById(R.id.txtTemp)
    val checkBox: CheckBox=view.findViewById(R.id.fullCheckBox)
}
