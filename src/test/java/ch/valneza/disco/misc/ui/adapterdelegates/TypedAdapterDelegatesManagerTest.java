/*
 * Tests a view-type-keyed delegates manager and a list adapter built on it, using one test
 * delegate that claims strings by prefix and can supply its own type. The first test drives the
 * manager directly: an item's type comes from the delegate that claims it, and that type leads
 * back to the same delegate. The second test puts the adapter into a real RecyclerView under
 * Robolectric, lays it out and reads the bound rows. An item or a type that no delegate claims
 * must throw IllegalStateException.
 */
package ch.valneza.disco.misc.ui.adapterdelegates;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/**
 * The delegates manager gives each item the view type of the delegate that claims it (or the
 * delegate's own type), and finds that delegate again for the type when the holder is created
 * and bound, as a list adapter does for its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DiscoApplication is not in the build yet (build-excludes.txt)
public class TypedAdapterDelegatesManagerTest {

  /** Rows for items starting with a prefix; with ownType, each row gets 500 + position. */
  static class PrefixDelegate extends AdapterDelegate<List<String>> {
    /**
     * Items whose string starts with this are claimed, and it is also written in front of the
     * bound text.
     */
    final String prefix;
    /**
     * When true, the delegate names its own type, 500 plus the position, and claims every type
     * from 500 up; when false, it returns null so the manager assigns the type.
     */
    final boolean ownType;

    PrefixDelegate(String prefix, boolean ownType) {
      this.prefix = prefix;
      this.ownType = ownType;
    }

    @Override public boolean isForViewType(List<String> items, int position) {
      return items.get(position).startsWith(prefix);
    }

    /**
     * Null hands the choice to the manager; otherwise position 1 gives 501 and position 2 gives
     * 502.
     */
    @Override public Integer getViewType(List<String> items, int position) {
      return ownType ? 500 + position : null;
    }

    /**
     * Must agree with getViewType, or a type this delegate produced could not be routed back to
     * it.
     */
    @Override public boolean isDelegateForType(int viewType) {
      return ownType && viewType >= 500;
    }

    @Override protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      // ViewHolder is abstract, hence the empty anonymous subclass around a bare TextView.
      return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    /**
     * Binds "prefix:item", so a row's text shows which delegate bound it, for example "x:x2".
     */
    @Override protected void onBindViewHolder(List<String> items, int position, RecyclerView.ViewHolder holder,
                                              List<Object> payloads) {
      ((TextView) holder.itemView).setText(prefix + ":" + items.get(position));
    }
  }

  @Test
  public void eachItemGetsTheTypeAndDelegateThatClaimIt() {
    TypedAdapterDelegatesManager<List<String>> manager = new TypedAdapterDelegatesManager<>();
    PrefixDelegate articles = new PrefixDelegate("a", false);
    PrefixDelegate ads = new PrefixDelegate("x", true);
    // articles is registered under the explicit type 1100; ads gets no type and relies on its own.
    manager.addDelegate(1100, articles).addDelegate(ads);
    List<String> items = Arrays.asList("a1", "x2", "a3");

    assertEquals(1100, manager.getItemViewType(items, 0));
    // "x2" sits at position 1, so the ads delegate reports 500 + 1 = 501.
    assertEquals(501, manager.getItemViewType(items, 1));
    assertSame(articles, manager.getDelegateForViewType(1100));
    assertSame(ads, manager.getDelegateForViewType(501));
    try {
      // 42 is neither 1100 nor at least 500, so no delegate matches it.
      manager.getDelegateForViewType(42);
      fail("a type no delegate claims has no delegate");
    } catch (IllegalStateException expected) {
    }
    try {
      // "b" starts with neither "a" nor "x".
      manager.getItemViewType(Arrays.asList("b"), 0);
      fail("an item no delegate claims has no type");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void listAdapterShowsEachRowThroughItsDelegate() {
    ListDelegationAdapter<List<String>> adapter = new ListDelegationAdapter<List<String>>() {
      {
        // An instance initializer of the anonymous subclass, so both delegates are registered
        // before the adapter is attached; neither gets an explicit type.
        delegatesManager.addDelegate(new PrefixDelegate("a", false)).addDelegate(new PrefixDelegate("x", true));
      }
    };
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    list.setAdapter(adapter);
    adapter.setItems(Arrays.asList("a1", "x2"));
    // Without an exact measure and layout pass the RecyclerView creates no children; 400 by 400
    // leaves room for both rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 400, 400);

    assertEquals(2, list.getChildCount());
    assertEquals("a:a1", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals("x:x2", ((TextView) list.getChildAt(1)).getText().toString());
    // The adapter's manager gives the x row type 1, not the 501 that its delegate's getViewType
    // returns.
    assertEquals(1, list.getChildViewHolder(list.getChildAt(1)).getItemViewType());
  }
}
