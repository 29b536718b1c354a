package ch.valneza.disco.ui.navigation.base;

import androidx.fragment.app.Fragment;

import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * A screen that holds the fragment it shows, the tag the fragment was added under, and the
 * transaction options used when it is pushed. A singleton screen is hidden instead of popped.
 */
public class BaseFragmentScreen extends SupportAppScreen {
    private Fragment fragmentInstance;
    private String tag;
    private FragNavTransactionOptions fragNavTransactionOptions;
    protected boolean isSingleton = false;

    @Override
    public Fragment getFragment() {
        return fragmentInstance;
    }

    public Fragment getFragmentInstance() {
        return fragmentInstance;
    }

    public void setFragmentInstance(Fragment fragmentInstance) {
        this.fragmentInstance = fragmentInstance;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSingleton() {
        return isSingleton;
    }

    public FragNavTransactionOptions getFragNavTransactionOptions() {
        return fragNavTransactionOptions;
    }

    public void setFragNavTransactionOptions(FragNavTransactionOptions fragNavTransactionOptions) {
        this.fragNavTransactionOptions = fragNavTransactionOptions;
    }
}
