/*
 * A vertical layout holding one full-width, wrap-height RecyclerView; the event handler given to
 * the constructor sets up that list.
 */
package ch.valneza.unitystory.ui.storyfooter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

/**
 * The end of a story: the related stories, whose list the app fills.
 */
@SuppressLint("ViewConstructor")
class StoryFooterView(context: Context, eventHandler: UnityArticleEventsHandler) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        val relatedArticles = RecyclerView(context)
        addView(relatedArticles, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The handler is called once here, after the list is added, and is not kept.
        eventHandler.setRelatedArticleAdapter(relatedArticles)
    }
}
