package ch.valneza.disco;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import ch.valneza.disco.di.componentes.ApplicationComponent;
import ch.valneza.disco.ui.screens.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** J1: the start shows the tenant's category tabs and the home feed's teasers from the local server. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void startShowsTabsAndTheHomeFeed() {
        MainActivity activity = AppRunner.start(null);
        TabLayout tabs = activity.findViewById(R.id.tvTabs);
        AppRunner.idleUntil(() -> tabs.getTabCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("Home", "News", "Culture"), names);
        assertTrue(AppRunner.idleUntil(() -> texts(activity.findViewById(R.id.ffRecyclerView)).contains("City council approves new tram line")));
        // the application graph hands out one instance of its app-scoped singletons
        ApplicationComponent graph = DiscoApplication.applicationComponent;
        assertSame(graph.provideApplicationStateManager(), graph.provideApplicationStateManager());
        assertSame(activity.getApplication(), graph.provideApplication());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
