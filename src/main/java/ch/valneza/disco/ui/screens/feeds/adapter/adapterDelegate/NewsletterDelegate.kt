/*
 * Renders a newsletter sign-up card in a feed list. The delegate claims positions holding a
 * DiscoNewsletterItem, builds a NewsletterHolder and binds it. Each bind resets the card to its
 * input state, attaches listeners and then applies the item's newsletterStatus. A tap on send
 * validates the trimmed input against Patterns.EMAIL_ADDRESS and passes email, id and title to the
 * listener only when it matches. The text watcher is attached once per holder, while the focus and
 * click listeners are replaced on every bind.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewsletterBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.disco.base.misc.extensions.loadSvg
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

/**
 * The listener may be null; a valid submission then only sets the button's hovered state and hides
 * the keyboard.
 */
class NewsletterDelegate(
    val activity: Activity,
    private val newsletterSendListener: ((email: String, newsletterId: String, newsletterTitle: String) -> Unit)?,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoNewsletterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The activity becomes the holder's context, which hideKeyboard uses to look up the
        // InputMethodManager.
        return NewsletterHolder(activity, parent, newsletterSendListener)
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast assumes the adapter hands this delegate only holders it created. Payloads are
        // ignored, so every call does a full rebind.
        val innerHolder = holder as NewsletterHolder
        val item = items[position]
        // A non-newsletter item leaves the holder showing whatever it was last bound to.
        if (item is DiscoNewsletterItem) innerHolder.onBind(item)
    }

    class NewsletterHolder(
        val context: Context,
        parent: ViewGroup,
        private val newsletterSendListener: ((email: String, newsletterId: String, newsletterTitle: String) -> Unit)?,
    ) :
        BaseViewBindingRecyclerViewHolder<DiscoNewsletterItem, ItemNewsletterBinding>(
            ItemNewsletterBinding.inflate(
                parent.context.inflater(),
                parent,
                false,
            )
        ) {

        /**
         * This runs in init rather than onBind because addTextChangedListener adds watchers
         * instead of replacing them. Registering on every bind would stack watchers on recycled
         * holders.
         */
        init {
            handleEmailInputTextChange()
        }

        private fun handleEmailInputTextChange() {
            binding.inlInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit clears the error state, including the setText call from setInput during
                // bind, so a recycled holder starts without the red styling.
                override fun afterTextChanged(s: Editable?) {
                    binding.inlEmailValidationErrorTextView.beGone()
                    binding.inlSendButton.isHovered = false
                    binding.inlInputEditText.setBackgroundResource(R.drawable.drawable_newsletter_input_bg)
                }
            })
        }

        private fun handleFocusChange() {
            // setOnFocusChangeListener replaces the earlier listener, so calling this on each bind
            // is harmless. Gaining focus hides the previous result box; losing focus dismisses the
            // keyboard.
            binding.inlInputEditText.setOnFocusChangeListener { _, hasFocus ->
                binding.inlEmailValidationErrorTextView.beGone()
                binding.inlSendButton.beVisible()
                binding.inlInputEditText.setBackgroundResource(R.drawable.drawable_newsletter_input_bg)

                if (hasFocus) binding.inlResponseResultContainer.beGone()
                else hideKeyboard()
            }
        }

        private fun handleSendButton(item: DiscoNewsletterItem) {
            // The click listener is replaced on each bind so the closure captures the current
            // item's id and title.
            binding.inlSendButton.setOnClickListener {
                val textInput = binding.inlInputEditText.text.toString().trim()
                // Empty input shows no error and only dismisses the keyboard.
                if (textInput.isEmpty()) {
                    hideKeyboard()
                    return@setOnClickListener
                }

                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(textInput).matches()
                if (isEmailValid) {
                    newsletterSendListener?.invoke(textInput, item.id, item.title)
                    binding.inlSendButton.isHovered = true
                    hideKeyboard()
                } else {
                    binding.inlEmailValidationErrorTextView.beVisible()
                    binding.inlSendButton.isHovered = true
                    binding.inlInputEditText.setBackgroundResource(R.drawable.drawable_newsletter_input_error_bg)
                }
            }
        }

        private fun hideKeyboard() {
            // If the field had focus, clearing it fires the focus listener. That listener hides
            // the error, shows the button and calls this method again, and the nested clearFocus
            // then finds nothing focused.
            binding.inlInputEditText.clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                binding.inlInputEditText.windowToken,
                0,
            )
        }

        private fun setInput(item: DiscoNewsletterItem) {
            // A null email becomes an empty string so a recycled holder does not keep the previous
            // card's text.
            if (item.email != null) binding.inlInputEditText.setText(item.email)
            else binding.inlInputEditText.setText("")
        }


        /**
         * Fills the single result box with the icon, background, text colour and the item's
         * responseText.
         */
        private fun setResultVisibility(
            item: DiscoNewsletterItem,
            iconDrawable: Drawable?,
            @DrawableRes bgRes: Int,
            @ColorInt color: Int,
        ) {
            binding.inlResponseResultContainer.beVisible()
            binding.inlResponseResultIconImageView.setImageDrawable(iconDrawable)
            binding.inlResponseResultContainer.setBackgroundResource(bgRes)
            binding.inlResponseResultTextView.text = item.responseText
            binding.inlResponseResultTextView.setTextColor(color)
        }

        private fun setStatus(item: DiscoNewsletterItem) {
            // NONE hides the result box and ERROR shows it with error styling. SUCCESS shows no
            // box; it swaps in the response title and description and hides the input row. Any
            // other value keeps the reset state from onBind.
            when (item.newsletterStatus) {
                NewsletterRequestStatus.NONE -> binding.inlResponseResultContainer.beGone()
                NewsletterRequestStatus.ERROR -> setResultVisibility(
                    item,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_newsletter_error),
                    R.drawable.drawable_newsletter_error_bg,
                    ContextCompat.getColor(itemView.context, R.color.newsletter_error_color),
                )
                NewsletterRequestStatus.SUCCESS -> {
                    binding.inlDescriptionTextView.text = item.responseText
                    binding.inlTitleTextView.text = item.responseTitle
                    binding.inlInputEditText.beGone()
                    binding.inlSendButton.beGone()
                    binding.inlAcceptTermsTextView.beGone()
                }
                else -> {}
            }
        }

        override fun onBind(item: DiscoNewsletterItem?) {
            super.onBind(item)
            // A null item returns only after super.onBind has run, so the views keep their
            // previous content.
            if (item == null) return
            itemView.setTag(R.id.viewType, item)

            binding.inlLogoImageView.loadSvg(item.imageUrl)
            binding.inlTitleTextView.text = item.title
            binding.inlDescriptionTextView.text = item.description
            binding.inlSendButton.isHovered = false
            setInput(item)

            // Restored on every bind because a SUCCESS bind hides these views on a holder that may
            // later be recycled.
            binding.inlInputEditText.beVisible()
            binding.inlSendButton.beVisible()
            binding.inlAcceptTermsTextView.beVisibleIf(!item.isUserLoggedIn)
            binding.inlResponseResultContainer.beGone()

            handleFocusChange()
            handleSendButton(item)
            // The status is applied last so it overrides the defaults set above.
            setStatus(item)
        }
    }
}
