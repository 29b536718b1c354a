/*
 * Turns the reader feedback element into HTML: its Disco template is loaded and four keys are
 * filled from the element and the app's strings.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Disco builder for the end of story feedback block: the rating panel and, when feedback is on, the feedback button.
 */
class DiscoReaderFeedbackBuilder @Inject constructor(ctx: Context,
    private val unityTargetConfig: UnityTargetConfig) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * feedback_visibility is empty when feedback is enabled, so the block shows; otherwise it is
     * the inline attribute style=" display: none; ", which hides it. The button title is the text
     * getUnityString gives for "ReaderFeedbackLink".
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element)
        .replaceKey("feedback_visibility", if (element.isFeedbackEnabled) "" else "style=\" display: none; \"")
        .replaceKey("button_title", context.getUnityString("ReaderFeedbackLink"))
        .replaceKey("storyId", element.storyId)
        .replaceKey("url", element.url)

    override fun getType() = "reader-feedback"
}
