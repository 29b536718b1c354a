package ch.valneza.unity.domain.misc.extensions

import android.app.Application
import android.content.Context
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.string.UnityStringSource

/** One source per process: its StringProvider follows the app's activities once registered. */
private var unityStringSource: UnityStringSource? = null

private fun Context.unityStringSource(): UnityStringSource =
    unityStringSource ?: UnityStringSource(StringProvider(applicationContext as Application))
        .also { unityStringSource = it }

/** The text for a UnityStringConfig key, e.g. "RatingsExplanation". */
fun Context.getUnityString(key: String): String = unityStringSource().getString(key)

/** The plural text for a UnityStringConfig key, filled with value. */
fun Context.getUnityQuantityString(key: String, value: Int): String =
    unityStringSource().getQuantityString(key, value)
