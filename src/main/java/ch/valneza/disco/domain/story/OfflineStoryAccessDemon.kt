/*
 * Installs a Piano error callback on the compose controller when this class is built. The property
 * holds a single function, so any earlier callback is replaced. On an error for a teaser, and only
 * while the activity is at least STARTED, it asks the offline checker whether the story can be
 * read. If it cannot, it navigates back to the root.
 */
package ch.valneza.disco.domain.story

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

class OfflineStoryAccessDemon @Inject constructor(
    private val activity: FragmentActivity,
    private val offlineStoryAccessChecker: OfflineStoryAccessChecker,
    private val topNavigatorController: TopNavigatorController,
    private val discoPianoComposeController: DiscoPianoComposeController
) {

    init {
        discoPianoComposeController.pianoErrorListener = { teaser: UnityArticle ->
            if(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Only a docType of exactly "premium" passes true; a null content, paywall or
                // docType passes false.
                val isPossibleToReadStory = offlineStoryAccessChecker.isPossibleToReadStory(teaser.content?.paywall?.docType == "premium")

                if(!isPossibleToReadStory) {
                    topNavigatorController.backToRoot()
                }
            }
        }
    }
}
