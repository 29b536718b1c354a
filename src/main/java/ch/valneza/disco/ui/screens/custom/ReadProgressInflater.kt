package ch.valneza.disco.ui.screens.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import ch.valneza.disco.R

/** Builds the thin bar that shows how far a story or web page has been read. */
object ReadProgressInflater {
    fun getReadProgressBar(context: Context): ProgressBar =
        LayoutInflater.from(context).inflate(R.layout.view_read_progress, null, false) as ProgressBar
}
