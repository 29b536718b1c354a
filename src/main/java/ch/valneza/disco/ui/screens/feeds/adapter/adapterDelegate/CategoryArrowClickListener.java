/*
 * Routes a click either to the feed item handler (action 0) or to the menu category arrow handler
 * (any other action). The receiver and its argument are held until the click arrives.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuCategoryViewHolder;
import ch.valneza.disco.ui.screens.menu.model.MenuItem;

import kotlin.jvm.functions.Function1;

// Shared click listener; action selects which handler receives the click.
public final class CategoryArrowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int action;

    public CategoryArrowClickListener(Object target, Object item, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                BaseItemDelegate.FeedsViewHolder.onFeedItemClick((Function1) this.target, (DiscoFeedItem) this.item, v);
                return;
            default:
                // In this branch the roles swap: target holds the MenuItem and item holds the view
                // holder, the reverse of the action 0 branch, where target is the function.
                MenuCategoryViewHolder.onArrowClick((MenuItem) this.target, (MenuCategoryViewHolder) this.item, v);
                return;
        }
    }
}
