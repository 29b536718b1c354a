package ch.brivetro.digital.cmpsdk.internal

import android.content.Context
import androidx.annotation.StringRes

/**
 * Strings for the presenters, which hold no Context.
 */
internal class AndroidResourceProvider(private val context: Context) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
