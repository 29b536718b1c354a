/*
 * Renders a poll element into an HTML template. It turns the element's answers into radio-button
 * labels, registers the poll's answer ids with the app's polls manager, and fills in the title,
 * answers and localized texts. getContentList reads answers from one of three element shapes,
 * tried in order. Whether the user is logged in decides if inputs are disabled and whether the
 * login hint or the send button is hidden.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.extensions.replaceKey

import javax.inject.Inject

class DiscoPollsHandlingHelper @Inject constructor(
    private val context: Context,
    private val storyTargetSpecificAPI: StoryTargetSpecificAPI
) {

    private fun getTitle(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // Question text, rendered through the callback, comes first. Otherwise the first child of
        // type title supplies raw HTML, and with neither the result is null.
        if (element.question?.text != null) {
            return elementsCallback(element.question?.text?.items)
        }
        return element.elements?.firstOrNull { it.type == "title" }?.htmlText
    }

    //Maps answers to Pair<id, toBeDisplayed>
    private fun getContentList(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): List<Pair<String, String>>? {
        return if (element.answers != null) {
            // An answer without an id falls back to its position, so answers without ids become 0,
            // 1, 2 in order.
            element.answers?.mapIndexed { index, answer ->
                "${answer.id ?: index}" to answer.text
            }?.map {
                it.first to elementsCallback(it.second?.items)
            }
        } else {
            //in case it's not answers format handle it manually
            //list pattern is an array of answers with items
            val list = element.elements?.firstOrNull { it.type == "list" }
            if (list != null) {
                list.listItems
                    ?.mapIndexed { index, answer ->
                        "$index" to elementsCallback(answer.items)
                    }
            } else {
                // Stripping the list tags and splitting on the closing li tag turns
                // <ul><li>A</li><li>B</li></ul> into A, B and a trailing empty string, with ids 0,
                // 1 and 2.
                element.elements
                    ?.firstOrNull { it.type == "unordered-list" }
                    ?.htmlText?.replace("<ul>|<li>|</ul>".toRegex(),"")
                    ?.split("</li>")
                    ?.mapIndexed{index, answer -> "$index" to answer}
            }
        }

    }

    fun handlePolls(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String,
        template: String
    ): String {
        val contentList = getContentList(element, elementsCallback)
        val questionsHtmlBuilder = StringBuilder()
        val userLoggedIn = storyTargetSpecificAPI.isUserLoggedIn()
        var disabled = ""
        val buttonVisible = ""

        if (!userLoggedIn)
            disabled = "disabled"

        contentList?.forEach {
            val id = it.first
            val content = it.second
            // Empty answers, such as the trailing split entry, get no label. Content goes
            // unescaped into the visible span because it is already HTML, but it is encoded for
            // the quoted data attribute.
            if (content.isNotEmpty()) {
                questionsHtmlBuilder.append(
                    "<label class=\"answer\" data=\"${TextUtils.htmlEncode(content)}\" dataId=\"$id\"><span class=\"RadioInputChecked RadioInputRoot\">" +
                            "<input id=\"$id\" name=\"answer\" class=\"radio RadioInputRadio\" type=\"radio\"/ $disabled>" +
                            "<div class=\"RadioInputCustom\"></div></span>" +
                            "<span class=\"RadioInputLabel $disabled\">$content</span></label>"
                )
            }
        }

        // Every id from contentList is passed here, not only the ids that got a label above.
        UnityStoryInjector.appComponent().pollsManager.loadPoll(element.articleId, element.id, contentList?.map { it.first } ?: emptyList())



        // Logged-in users have the login elements hidden. Logged-out users have the send button
        // hidden, and otherwise buttonVisible leaves it shown.
        return template.replaceKey("poll_id", element.id)
            .replaceKey("title", getTitle(element, elementsCallback))
            .replaceKey("questions", questionsHtmlBuilder.toString())
            .replaceKey("button_title", context.getUnityString("PollSend"))
            .replaceKey("login", context.getUnityString("Login"))
            .replaceKey("poll_info_text", context.getUnityString("StoryPollLoginInfo"))
            .replaceKey(
                "login_elements_visibility", if (userLoggedIn)
                    "style=\" display: none; \""
                else
                    ""
            )
            .replaceKey(
                "poll_button_visibility", if (!userLoggedIn)
                    "style=\" display: none; \""
                else
                    buttonVisible
            )
    }
}
