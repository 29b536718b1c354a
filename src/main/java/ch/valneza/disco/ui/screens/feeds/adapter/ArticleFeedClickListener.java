/*
 * Routes a view click to one of two handlers: the article teaser handler when action is 0, or the
 * related-feed item handler otherwise. The target and item given at construction are kept as plain
 * objects and cast only when onClick runs.
 */
package ch.valneza.disco.ui.screens.feeds.adapter;

import android.view.View;

import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.disco.model.UIArticleTeaserModel;
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedArticleItemDelegate;

// Shared click listener; action selects which handler receives the click.
public final class ArticleFeedClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int action;

    public ArticleFeedClickListener(Object target, DiscoFeedItem item, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0, negative values included, falls to the related-item branch. The
        // casts throw ClassCastException at click time if target and item do not fit the chosen
        // branch.
        switch (this.action) {
            case 0:
                ArticleItemViewHolderController.onTeaserClick(((ArticleItemViewHolderController) this.target), ((UIArticleTeaserModel) this.item), v);
                return;
            default:
                RelatedArticleItemDelegate.RelatedFeedsViewHolder.onRelatedItemClick((RelatedArticleItemDelegate.RelatedFeedsViewHolder) this.target, (DiscoFeedItem) this.item, v);
                return;
        }
    }
}
