/*
 * Resolves string and plural resources through the Resources of the newest Activity that is still
 * alive, or through the Application when no Activity applies. A lifecycle callback registered in
 * init keeps mutableList in creation order. getString, getStringByResName and getQuantityString
 * all use the same choice of context. In that choice a non-null activeContext comes before the
 * list.
 */
package ch.valneza.unity.domain.misc.string

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringProvider @Inject constructor(
    val application: Application
) {

    var activeContext: Context? = null

    /**
     * Activities in creation order, added on create and removed on destroy; the last element
     * counts as the current one.
     */
    var mutableList: MutableList<Activity> = mutableListOf()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                mutableList.add(activity)
                Timber.d("ACT on create $activity")
            }

            override fun onActivityDestroyed(activity: Activity) {
                mutableList.remove(activity)
                Timber.d("ACT on destroy $activity")
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })
    }

    fun getString(@StringRes stringId: Int): String {
        // With no activeContext and no live Activity, getResources returns null, and the
        // Application's resources answer instead.
        return getResources()?.getString(stringId) ?: application.resources.getString(stringId)
    }

    fun getStringByResName(stringName: String): String? {
        val identifier = when {
            activeContext == null -> {
                if (mutableList.isNotEmpty()) {
                    mutableList[mutableList.size - 1]?.getIdentifier(
                        stringName
                    )
                } else {
                    application.getIdentifier(
                        stringName
                    )
                }
            }
            else -> activeContext?.getIdentifier(stringName)
        }
        // getIdentifier returns 0 for an unknown name, so both null and 0 give null instead of an
        // exception from getString.
        return if (identifier == null || identifier == 0) {
            null
        } else {
            getString(identifier)
        }
    }

    private fun Context.getIdentifier(resourceName: String): Int {
        // Searches only the string type in the context's own package.
        return resources.getIdentifier(resourceName, "string", packageName)
    }

    fun getResources(): Resources? {
        return if (activeContext == null) {
            if (mutableList.toList().isNotEmpty()) {
                mutableList.toList()[mutableList.toList().size - 1]?.resources
            } else {
                null
            }
        } else {
            activeContext?.resources
        }
    }

    /**
     * value serves both as the plural quantity and as the single format argument, so 3 selects the
     * form for 3 and fills a %d with 3.
     */
    fun getQuantityString(@PluralsRes stringId: Int, value: Int) =
        getResources()?.getQuantityString(stringId, value, value)
            ?: application.resources.getQuantityString(stringId, value, value)
}
