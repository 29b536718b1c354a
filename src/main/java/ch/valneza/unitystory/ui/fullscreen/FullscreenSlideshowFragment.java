/*
 * Shows the slideshow that SlideshowViewPagerViewModel holds for full screen in a pager, one image
 * per page, from the stored position on, and a tap on any image goes back through the activity.
 * Injection in onCreate sets the fields that onCreateView then builds the adapter from. A
 * fragment-scoped SlideshowDetailsViewModel hears once which slide is shown first, then every page
 * change, always as the adapter's true slide position rather than the raw page.
 */
package ch.valneza.unitystory.ui.fullscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.R;
import ch.valneza.unitystory.databinding.ActivitySlideshowFullscreenBinding;
import ch.valneza.unitystory.databinding.UnityArticleSlideshowViewBinding;
import ch.valneza.unitystory.di.UnityStoryInjector;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;
import ch.valneza.unitystory.ui.slideshow.SlideshowViewPagerAdapter;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The slideshow a story asked for full screen ({@link SlideshowViewPagerViewModel#getFullscreenSlideshow()}),
 * one image a page, from the tapped one on; a tap on an image closes it.
 */
public class FullscreenSlideshowFragment extends Fragment {

    /**
     * FullscreenSlideshowFragment_MembersInjector writes these fields directly, which is why they
     * are public.
     */
    @Inject
    public ViewModelProvider.Factory vmFactory;

    @Inject
    public UnityTargetConfig unityTargetConfig;

    @Inject
    public UnityTrackingManager trackingManager;

    @Inject
    public LinkStyleProvider linkStyle;

    private StoryTargetSpecificDependencies unityTargetSpecificDependencies = StoryTargetSpecificDependencies.Companion.getDefault();

    public StoryTargetSpecificDependencies getUnityTargetSpecificDependencies() {
        return unityTargetSpecificDependencies;
    }

    public void setUnityTargetSpecificDependencies(StoryTargetSpecificDependencies dependencies) {
        unityTargetSpecificDependencies = dependencies;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads vmFactory, linkStyle and unityTargetConfig.
        UnityStoryInjector.INSTANCE.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) ActivitySlideshowFullscreenBinding.inflate(inflater, container, false).getRoot();
        // Inflated with attachToRoot true, so the pager is already inside root and returning root
        // returns both.
        ViewPager pager = UnityArticleSlideshowViewBinding.inflate(inflater, root, true).getRoot();
        SlideshowViewPagerViewModel.FullscreenSlideshow slideshow = SlideshowViewPagerViewModel.Companion.getFullscreenSlideshow();
        // With no stored slideshow, an empty one with no images and position 0 is used instead, so
        // the code below needs no null checks.
        if (slideshow == null) {
            slideshow = new SlideshowViewPagerViewModel.FullscreenSlideshow(null, Collections.emptyList(), null, 0, true);
        }
        SlideshowDetailsViewModel detailsViewModel = new ViewModelProvider(this, vmFactory).get(SlideshowDetailsViewModel.class);
        SlideshowViewPagerAdapter adapter = new SlideshowViewPagerAdapter(requireContext(), slideshow.getImages(),
                R.layout.unity_article_slide, null, linkStyle.getLinkStyle(requireContext()),
                unityTargetConfig.getUnityTenantsGroup(), SlideshowViewPagerAdapter.DEFAULT_IMAGE_KEY);
        // Any tapped slide closes the screen as the back button would; the Kotlin callback type
        // requires Unit to be returned.
        adapter.setSlideClickCallback(slide -> {
            requireActivity().onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
        pager.setAdapter(adapter);
        // With more than one image the adapter's first page is the extra one, so position n is page n.
        int start = Math.max(slideshow.getPosition(), 1) - (adapter.getCount() > 1 ? 0 : 1);
        // With more than one page the start is max(position, 1), otherwise one less: position 3 of
        // several images gives page 3, position 0 gives page 1, and a single image at position 1
        // gives page 0.
        pager.setCurrentItem(start, false);
        // A final copy is needed because slideshow may be reassigned above and the anonymous
        // listener can only capture effectively final locals.
        final SlideshowViewPagerViewModel.FullscreenSlideshow shown = slideshow;
        // Reported here because the page was set before the listener exists, so no onPageSelected
        // fires for it.
        detailsViewModel.onShown(shown.getArticle(), shown.getSlideShowId(), adapter.getTrueSlidePosition(start));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                detailsViewModel.onSlideChanged(shown.getArticle(), shown.getSlideShowId(), adapter.getTrueSlidePosition(position));
            }
        });
        return root;
    }
}
