/*
 * Recognises two brands and puts the matching logo at the left of a `TextView`. Recognition works
 * either from a category name, lowercased in the default locale and compared exactly, or from an
 * item's brand flags. Both `setLeftDrawable` overloads test Züritipp before Das Magazin. They
 * clear the left drawable when neither brand matches.
 */
package ch.valneza.disco.domain.feeds

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.isDasMagazin
import ch.valneza.disco.misc.extensions.isZueritipp
import ch.valneza.disco.model.domain.DomainCategoryItem

import java.util.Locale

object LabelBrandsUtils
{
    fun isDasMagazinByName(categoryName: String): Boolean
    {
        // Exact comparison with no trimming, so "Das Magazin " with a trailing space does not
        // match.
        return categoryName.lowercase(Locale.getDefault()) == "das magazin"
    }

    fun isZuritippByName(categoryName: String): Boolean
    {
        return categoryName.lowercase(Locale.getDefault()) == "züritipp"
    }

    fun isBrandName(categoryName: String): Boolean
    {
        return isZuritippByName(categoryName) || isDasMagazinByName(categoryName)
    }

    fun setLeftDrawable(textView: TextView, context: Context, item: DomainCategoryItem?)
    {
        // Passing null for top, right and bottom also removes any drawables already set on those
        // sides; a null item, or one with neither flag, clears the left one too.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            if (item != null && item.isZueritipp)
            {
                ContextCompat.getDrawable(context, R.drawable.ic_logo_zuritipp_dark)
            }
            else if (item != null && item.isDasMagazin)
            {
                ContextCompat.getDrawable(context, R.drawable.ic_logo_das_magazin)
            }
            else
            {
                null
            }, null, null, null
        )
    }

    // Same result as the item overload, but decided from the name checks above.
    fun setLeftDrawable(textView: TextView, context: Context, categoryName: String)
    {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            if (isZuritippByName(categoryName))
                ContextCompat.getDrawable(context, R.drawable.ic_logo_zuritipp_dark)
            else
                if (isDasMagazinByName(categoryName))
                    ContextCompat.getDrawable(context, R.drawable.ic_logo_das_magazin)
                else
                    null,
            null,
            null,
            null
        )
    }
}
