package com.veltetra.recyclerviewExtension;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetra.recyclerviewExtension.poolcontroller.BackgroundVhInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Holders created ahead of time by an initializer come out of the global pool with their view
 * type set; holders handed back are kept up to the type's cache size, and onCreateViewHolder gets
 * only holders that were never bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DiscoApplication is not in the build yet (build-excludes.txt)
public class GlobalRVPoolTest {

  static class Holder extends RecyclerView.ViewHolder {
    Holder() {
      super(new TextView(RuntimeEnvironment.getApplication()));
    }
  }

  static final GlobalRVPoolController.CreateVhDelegate CREATE = new GlobalRVPoolController.CreateVhDelegate() {
    @Override public RecyclerView.ViewHolder createVhForTypeInBackground(int viewType) {
      return new Holder();
    }

    @Override public RecyclerView.ViewHolder createVhForTypeWithAsyncInflater(int viewType, View view) {
      return new Holder();
    }
  };

  @Test
  public void preCreatedHoldersComeFromThePoolAndReturnedOnesAreKeptUpToTheCacheSize() throws Exception {
    int type = 7001;
    BackgroundVhInitializer initializer = new BackgroundVhInitializer();
    GlobalRVPoolController.INSTANCE.init(initializer,
        Collections.singletonList(new GlobalRVPoolController.VhCacheParams(type, null, 2)), CREATE);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    GlobalRVPool pool = new GlobalRVPool();
    long end = System.currentTimeMillis() + 5000; // the holders are made on the initializer's thread
    while (pool.getRecycledViewCount(type) < 2 && System.currentTimeMillis() < end) Thread.sleep(10);
    assertEquals(2, pool.getRecycledViewCount(type));
    RecyclerView.ViewHolder first = pool.getRecycledView(type);
    assertNotNull(first);
    assertEquals(type, first.getItemViewType());

    // One created holder is left; a returned (bound) holder is not given to onCreateViewHolder.
    pool.putRecycledView(first);
    RecyclerView.ViewHolder created = GlobalRVPoolController.INSTANCE.getViewHolderForType(type, true);
    assertNotNull(created);
    assertNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(type, true));
    assertSame(first, pool.getRecycledView(type));

    // Two fit in the cache; the third stays in this pool's own stack.
    Holder a = new Holder();
    Holder b = new Holder();
    Holder c = new Holder();
    for (Holder h : new Holder[] {a, b, c}) {
      com.veltetra.recyclerviewExtension.utils.VhUtils.setItemViewTypeVh(h, type);
      pool.putRecycledView(h);
    }
    assertEquals(2, GlobalRVPoolController.INSTANCE.getRecycledViewCurrentCount(type));
    assertEquals(1, pool.getRecycledViewCount(type));
  }
}
