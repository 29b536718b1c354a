/*
 * Checks the layouts and assets that story rendering reads, using resources loaded by AppRunner.
 * asset reads a whole asset file as UTF-8 text. The first test inflates both rating layouts and
 * binds them with ItemArticleRatingBinding, then inflates the action bar into a parent. The second
 * checks that the story template holds each marker and that each listed asset file has content.
 */
package ch.valneza.unitystory;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ch.valneza.disco.AppRunner;
import ch.valneza.unitystory.databinding.ItemArticleRatingBinding;
import ch.valneza.unitystory.databinding.UnityStoryInlineActionBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The layouts and assets that story rendering reads, as the app's resource apk and assets hold them. */
@RunWith(AppRunner.class)
public class StoryResourcesTest {
    /**
     * The application AppRunner provides, whose assets and resources are the ones under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the whole asset as UTF-8 text; the stream is closed even when reading fails.
     */
    private String asset(String path) throws IOException {
        // A missing asset makes open throw IOException, which fails the calling test.
        try (InputStream in = app.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** ContentRatingViewHolder binds ItemArticleRatingBinding over either rating layout; the action bar inflates its own. */
    @Test
    public void ratingLayoutsAndActionBarBindTheirViews() {
        // Inflated under the app theme so theme attributes in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, ch.valneza.disco.R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // View binding's bind throws if the inflated layout lacks a view the binding requires, so
        // each bind call checks that layout's ids.
        ItemArticleRatingBinding.bind(inflater.inflate(R.layout.item_article_rating, parent, false));
        ItemArticleRatingBinding.bind(inflater.inflate(R.layout.item_article_rating_video, parent, false));
        // Inflated with attachToParent true, so its root becomes the parent's first child.
        UnityStoryInlineActionBarBinding bar = UnityStoryInlineActionBarBinding.inflate(inflater, parent, true);
        assertSame(bar.getRoot(), parent.getChildAt(0));
    }

    /** StoryAssembler fills these markers into UnityStoryTemplate.html and names these files for Disco. */
    @Test
    public void storyTemplateHoldsEveryMarkerAndDiscoFilesExist() throws IOException {
        String template = asset("UnityStoryTemplate.html");
        // Each marker is checked on its own and named in the failure message.
        for (String marker : new String[] {"$BODYTEXT$", "$BODY_CLASS$", "$COMMON_CSS$", "$COMMON_COLORS$",
                "$HTML_LANG$", "$ADDITIONAL_JS$", "$POLLS_JS$"}) {
            assertTrue(marker, template.contains(marker));
        }
        for (String file : new String[] {"disco/common-disco-styles.css", "disco/common-disco-colors.css",
                "disco_polls.js", "js/BZMJS.bundle.js", "js/story.js", "unityStoryTemplates/disco/story-static-infobox.html"}) {
            // A missing file fails in asset before this check; an existing but empty file fails
            // the assertion.
            assertTrue(file, !asset(file).isEmpty());
        }
    }
}
