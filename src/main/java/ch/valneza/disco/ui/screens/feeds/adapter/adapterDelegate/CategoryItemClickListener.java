/*
 * Dispatches a click to one of three handlers, for an author, a menu category or a tenant, chosen
 * by action. The stored target and item are cast to that handler's types.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuCategoryViewHolder;
import ch.valneza.disco.ui.screens.menu.model.MenuItem;
import ch.valneza.disco.ui.screens.tenants.view.TenantsViewHolder;
import ch.valneza.unitysdk.data.model.TenantItem;

// Shared click listener; action selects which handler receives the click.
public final class CategoryItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int action;

    public CategoryItemClickListener(Object target, Object item, int action) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Action 0 needs item to be the author's String. Any other type throws
                // ClassCastException only when the view is clicked, not at construction.
                AuthorItemDelegate.AuthorViewHolder.onAuthorClick((AuthorItemDelegate.AuthorViewHolder) this.target, (String) this.item, v);
                return;
            case 1:
                MenuCategoryViewHolder.onCategoryItemClick((MenuItem) this.target, (MenuCategoryViewHolder) this.item, v);
                return;
            // Every action other than 0 and 1 reaches the tenant handler, so an unknown value
            // still runs a handler rather than being ignored.
            default:
                TenantsViewHolder.onTenantItemClick((TenantsViewHolder) this.target, (TenantItem) this.item, v);
                return;
        }
    }
}
