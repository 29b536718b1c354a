/*
 * Renders an interview segment by rendering the question's child items and each answer's child
 * items through elementsCallback. The results fill the template's "question" and "answer" keys.
 * Answers are concatenated in list order, and a "</br>" separator is added between them only for
 * the DISCO group. The template path follows the same PROMETHEUS-or-DISCO choice as the other
 * builders.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class InterviewSegmentBuilder @Inject constructor(
    ctx: Context, val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "interviewSegment"

    override fun getResourceSpecialPath(type: String) =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) super.getResourceSpecialPath(type) else DiscoTemplateBasedHtmlBuilder.DISCO_PATH

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        // A segment without a question renders as an empty string, even if it has answers.
        if (element.question == null)
            return ""

        var answer = StringBuilder()
        // A null answers list gives count 0; the loop then never runs and "answer" is replaced
        // with "".
        var count = element.answers?.size ?: 0
        var index = 0
        element.answers?.forEach {
            answer.append(elementsCallback(it.items))
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                insertLineBreak(count, index, answer)
            }
            index++
        }

        return loadArticleElementTemplate(element)
            .replaceKey("question", elementsCallback(element.question?.items))
            .replaceKey("answer", answer.toString())

    }

    /**
     * Appends the separator after every answer except the last. For example, with 3 answers it is
     * added after index 0 and 1 but not after index 2.
     */
    private fun insertLineBreak(answersCount: Int, index: Int, stringBuilder: StringBuilder) {
        if (answersCount > 0 && (index < answersCount - 1)) {
            stringBuilder.append("</br>")
        }
    }

}
