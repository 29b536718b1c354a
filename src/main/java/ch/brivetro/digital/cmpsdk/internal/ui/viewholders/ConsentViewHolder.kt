/*
 * Binds one consent row in a RecyclerView. It inflates the row layout, builds the title with an
 * optional inline question-mark icon, shows or hides the three-state toggle and the subtitle, and
 * passes user actions to two callbacks. The callbacks are read only when an event fires, so the
 * owner may set them before or after bindView. A toggle change is written into the model's
 * toggleModel before consentChangedCallback runs.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.viewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.convertDpToPixels
import ch.brivetro.digital.cmpsdk.internal.ui.misc.ViewDrawable
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.views.ThreeStateToggleButton
import android.widget.TextView

internal class ConsentViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.cmp_sdk_row_consent, parent, false)
    ) {

    /**
     * Receives the same model instance whose toggleState has just been updated by the toggle
     * listener.
     */
    var consentChangedCallback: ((ConsentVhModel) -> Unit)? = null

    /**
     * Fired when the row itself is tapped.
     */
    var onInfoClickedCallback: ((ConsentVhModel) -> Unit)? = null


    fun bindView(model: ConsentVhModel) {
        with(itemView) {
            val context = context
            val titleSS = SpannableStringBuilder(model.title)
            // An empty title gets no icon.
            if (model.haveQuestionMark && titleSS.isNotEmpty()) {
                // Question mark icon appended after the title, sized to the title's text height
                val view =
                    LayoutInflater.from(context).inflate(R.layout.cmp_sdk_qestion_mark_view, null, false)
                val drawable = ViewDrawable(view)
                // textSize is in pixels, so a 42.0px title gives a 42 by 42 icon.
                val iconSize = csrcTitleTextView.textSize.toInt()
                drawable.setBounds(0, 0, iconSize, iconSize)
                val imageSpan =
                    ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                // The image span covers from the placeholder text to the end of the builder, so
                // the icon is drawn in place of that text.
                titleSS.append(" ")
                    .append(
                        IMAGE_HOLDER
                    )?.setSpan(
                        imageSpan,
                        titleSS.indexOf(IMAGE_HOLDER),
                        titleSS.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
            }

            csrcToggleButton.visibility =
                if (model.toggleModel == null) View.GONE else View.VISIBLE

            // The listener is replaced on every bind, so a recycled holder reports changes only
            // for the model it currently shows.
            findViewById<ThreeStateToggleButton>(R.id.csrcToggleButton)!!
                .setOnSelectionChangeListener { buttonState ->
                    model.toggleModel?.toggleState = buttonState
                    consentChangedCallback?.invoke(model)
                }

            model.toggleModel?.apply {
                buttonsTextResIds?.let {
                    findViewById<ThreeStateToggleButton>(R.id.csrcToggleButton)!!
                        .showButtonsWithResIds(it, toggleState)
                }
            }

            // If both buttonsTextResIds and buttonsText are set, both calls run, and this one runs
            // last.
            model.toggleModel?.apply {
                buttonsText?.let {
                    findViewById<ThreeStateToggleButton>(R.id.csrcToggleButton)!!
                        .showButtons(it, toggleState)
                }
            }

            csrcTitleTextView.text = titleSS
            csrcSubtitleTextView.visibility =
                if (model.subtitle == null) View.GONE else View.VISIBLE
            // Extra bottom spacing under the title when there is no subtitle
            val optionalPadding = if (model.subtitle == null) {
                // 8 is in dp and converted to pixels for the screen density.
                context.convertDpToPixels(8)
            } else 0

            // Only the bottom padding changes, and it is set to 0 when a subtitle exists, so a
            // recycled row keeps no spacing from an earlier model.
            csrcTitleTextView.setPadding(
                csrcTitleTextView.paddingLeft, csrcTitleTextView.paddingTop,
                csrcTitleTextView.paddingRight, optionalPadding
            )

            csrcSubtitleTextView.text = model.subtitle ?: ""
            setOnClickListener {
                onInfoClickedCallback?.invoke(model)
            }
        }
    }

    /**
     * Each access runs findViewById again, and the non-null assertion throws if the layout lacks
     * the id.
     */
    private val View.csrcTitleTextView: TextView get() = findViewById(R.id.csrcTitleTextView)!!
    private val View.csrcSubtitleTextView: TextView get() = findViewById(R.id.csrcSubtitleTextView)!!
    private val View.csrcToggleButton: ThreeStateToggleButton get() = findViewById(R.id.csrcToggleButton)!!

    companion object {
        private const val IMAGE_HOLDER = "{imageHolder}"
    }
}
