/*
 * Opens the system share sheet for an article or a bare link and tracks which app the user picks.
 * share() starts an ACTION_SEND chooser whose selected target comes back as a broadcast.
 * ShareIntentBroadcastReceiver exposes that target as observable data, which init observes for the
 * activity's lifecycle. Each share stores a share-story model, and when a component arrives,
 * handleShareComponent maps its package to a platform label and reports that model. The model is
 * replaced on every share, so a result is credited to the most recent share.
 */
package ch.valneza.disco.misc.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import javax.inject.Inject

@ActivityScope
class ShareUtils @Inject constructor(
    private val activity: Activity,
    private val configValuesProvider: FirebaseConfigValuesProvider,
    private val discoTDATracker: DiscoTDATracker,
    private val firebaseTracker: FirebaseEventsTracker,
    private val discoFirebaseEventsController: DiscoFirebaseEventsController,
    private val shareIntentBroadcastReceiver: ShareIntentBroadcastReceiver
) {

    /**
     * Observation only happens when the activity is a LifecycleOwner; otherwise chooser results
     * are ignored and no share-story event is tracked. Null components are skipped.
     */
    init {
        (activity as? LifecycleOwner)?.let { owner ->
            shareIntentBroadcastReceiver.clickedShareComponent.observe(owner) {
                handleShareComponent(it ?: return@observe)
            }
        }
    }

    /**
     * Tests substrings of the "{package/class}" short string in order, so a Gmail target gives
     * "email". Anything unmatched is "other".
     */
    private fun getSharingPlatform(component: ComponentName): String {
        val componentName = component.toShortString()
        return when {
            componentName.contains(PN_WHATS_APP) -> "whatsapp"
            componentName.contains(PN_FACEBOOK) -> "facebook"
            componentName.contains(PN_SAMSUNG_EMAIL) || componentName.contains(PN_GMAIL) -> "email"
            componentName.contains("clipboard") -> "copyLink"
            else -> "other"
        }
    }

    /**
     * Falls back to the teaser title only when the content has no article. An empty teaser title
     * becomes null, so the caller's elvis chain moves on to the next option.
     */
    private fun getTeaserTitle(unityArticle: UnityArticle): String? {
        return if (unityArticle.content?.article != null) {
            null
        } else {
            unityArticle.content?.meta?.teaser?.default?.title.takeUnless { it.isNullOrEmpty() }
        }
    }

    /**
     * Set by share() and read when the chooser's broadcast arrives. shareLink stores a model with
     * a null id and a null URL.
     */
    private var tdaShareStoryModel: TDAShareStoryModel? = null

    /**
     * Does nothing before the first share. Otherwise it sets the platform on the stored model, so
     * repeated results for one share overwrite the platform and each is tracked.
     */
    private fun handleShareComponent(componentName: ComponentName) {
        tdaShareStoryModel?.let {
            val sharingPlatform = getSharingPlatform(componentName)
            it.sharingPlatform = sharingPlatform
            discoTDATracker.trackShareStory(it)
        }
    }

    private fun share(
        message: String?,
        storyUrl: String?,
        article: UnityArticle?,
        sharingUrl: String?,
        articleLength: Int?,
    ) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            message?.let {
                putExtra(Intent.EXTRA_SUBJECT, it.fromHtml().toString())
            }
            putExtra(Intent.EXTRA_TEXT, storyUrl)
            type = "text/plain"
        }
        // The chooser reports the picked target through this broadcast. Request code 11 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent for every share. The chooser fills in the
        // chosen component, so it must be mutable, and a mutable one needs an explicit intent.
        val sharingResultIntent = Intent("shareIntentAction").setPackage(activity.packageName)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        val pendingIntent = PendingIntent.getBroadcast(activity, 11, sharingResultIntent, flags)
        val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        activity.startActivity(shareIntent)
        // Firebase tracking happens as soon as the chooser opens, whether or not the user
        // completes the share.
        tdaShareStoryModel = TDAShareStoryModel(article?.id, sharingUrl, null)
        firebaseTracker.trackShare(sharingUrl, article, articleLength)
        discoFirebaseEventsController.onArticleShare()
    }

    fun shareArticle(
        unityArticle: UnityArticle,
        articleLength: Int?,
    ) {
        val share = configValuesProvider.rootURLsModel?.share

        val url = unityArticle.content?.meta?.url
        // Concatenates the share root and the article path, with each null treated as empty. With
        // no root configured, only the bare path is shared.
        val fullUrl = share.orEmpty() + url.orEmpty()
        // Prefers the article title, then the teaser title, then an empty string, which still adds
        // an empty subject extra.
        val title = unityArticle.content?.article?.title ?: getTeaserTitle(unityArticle) ?: ""
        // Analytics receive the relative path, not fullUrl.
        val sharingUrl = unityArticle.content?.meta?.url

        share(
            title,
            fullUrl,
            unityArticle,
            sharingUrl,
            articleLength
        )
    }

    /**
     * Shares the link as text with no subject and tracks it with null article data.
     */
    fun shareLink(link: String) {
        share(
            null,
            link,
            null,
            null,
            null
        )
    }

    /**
     * Package names matched as substrings in getSharingPlatform.
     */
    companion object {
        private const val PN_WHATS_APP = "com.whatsapp"
        private const val PN_FACEBOOK = "com.facebook.katana"
        private const val PN_SAMSUNG_EMAIL = "com.samsung.android.email.provider"
        private const val PN_GMAIL = "com.google.android.gm"
    }
}
