/*
 * Binds the footer row of a subscription list. It inflates item_abo_footer and underlines the shop
 * link text inside a formatted sentence. For logged-out users it also shows an account activation
 * title and a description with an underlined link. The shop text and the activation description
 * send clicks to the same listener, so the caller tells them apart by view.
 */
package ch.valneza.unity.inapp.ui.abo.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.model.ui.AboFooterModel

class AboFooterViewHolder(parentView: ViewGroup, private val viewOnClickListener: View.OnClickListener) :
    RecyclerView.ViewHolder(LayoutInflater.from(parentView.context).inflate(R.layout.item_abo_footer, parentView, false)) {


    /**
     * Each view is looked up once per holder, and the !! makes a missing view fail when the holder
     * is built rather than at bind time.
     */
    private val tvRegisterNowTextView: TextView = itemView.findViewById(R.id.iafSubscriptionShopDescription)!!
    private val tvActivateAccountDescription: TextView = itemView.findViewById(R.id.iafActivateAccountDescription)!!
    private val tvActivateAccountTitle: TextView = itemView.findViewById(R.id.iafActivateAccountTitle)!!


    private fun setSpannableForString(textView: TextView, aboShopString: String, inString: String) {
        val ss = SpannableString(inString)
        // Only the first occurrence gets underlined; e.g. inString "See Shop" with aboShopString
        // "Shop" gives startIndex 4 and a span from 4 to 8.
        val startIndex = inString.indexOf(aboShopString)
        ss.setSpan(UnderlineSpan(), startIndex, startIndex + aboShopString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
    }


    fun bindView(aboFooterModel: AboFooterModel) {

        val resources = itemView.context.resources
        val aboSubscriptionShop = resources.getString(R.string.AboSubscriptionShop)


        val formatShopItem = String.format(resources.getString(R.string.AboFindMoreOnAboShopNew), aboSubscriptionShop)
        setSpannableForString(tvRegisterNowTextView, aboSubscriptionShop, formatShopItem)

        tvRegisterNowTextView.setOnClickListener(viewOnClickListener)

        // Both branches set visibility because a recycled holder may still carry the state from an
        // earlier bind.
        if (aboFooterModel.isUserLoggedIn) {
            tvActivateAccountTitle.visibility = View.GONE
            tvActivateAccountDescription.visibility = View.GONE
        } else {
            tvActivateAccountTitle.visibility = View.VISIBLE
            tvActivateAccountDescription.visibility = View.VISIBLE
            tvActivateAccountDescription.setOnClickListener(viewOnClickListener)

            val linkString = resources.getString(R.string.ActivateAccountDescriptionLink)
            val formatItem = String.format(resources.getString(R.string.ActivateAccountDescription), linkString)
            setSpannableForString(tvActivateAccountDescription, linkString, formatItem)
        }
    }

}
