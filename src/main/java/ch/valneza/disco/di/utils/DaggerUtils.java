/*
 * Builds per-screen Dagger components and injects screens into them by reflection. For an
 * activity, injectToActivity builds an ActivityComponent on top of the static application
 * component, then the component's inject method for the activity's runtime class is found and
 * invoked, and the component is returned to the caller. Each fragment path casts the fragment's
 * host to BaseActivity and builds a FragmentComponent from that activity's activityComponent
 * field, so the field must hold a built component before any fragment is injected. Every failure
 * is logged at debug level with Timber and rethrown as IllegalStateException.
 */
package ch.valneza.disco.di.utils;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.di.componentes.ActivityComponent;
import ch.valneza.disco.di.componentes.DaggerActivityComponent;
import ch.valneza.disco.di.componentes.DaggerFragmentComponent;
import ch.valneza.disco.di.componentes.FragmentComponent;
import ch.valneza.disco.di.modules.ActivityModule;
import ch.valneza.disco.di.modules.FragmentViewModule;
import ch.valneza.disco.ui.screens.base.BaseActivity;
import ch.valneza.disco.ui.screens.base.BaseFragment;
import ch.valneza.disco.ui.screens.base.BaseTmpFragment;

import timber.log.Timber;

public class DaggerUtils {

    /**
     * Create a new instance of the {@link ActivityComponent} for the activity and inject the activity into it.
     */
    public static <T extends BaseActivity> ActivityComponent injectIntoBaseNewActivityInstance(T object) {
        // getMethod needs an exact parameter-type match, so the component must declare inject for
        // the concrete activity class; an inject declared for a superclass is not found, and the
        // result is NoSuchMethodException.
        try {
            ActivityComponent component = injectToActivity(object);
            Method injectMethod = component.getClass().getMethod("inject", object.getClass());
            injectMethod.invoke(component, object);
            return component;
        } catch (Throwable e) {
            Timber.d(e);
            throw new IllegalStateException("Please add inject into the ActivityComponent");
        }
    }

    /**
     * Create a new instance of the {@link FragmentComponent} for the fragment and inject the fragment into it.
     */
    public static <T extends BaseFragment> void injectIntoBaseNewFragmentInstance(T object) {
        try {
            // A host that is not a BaseActivity fails here with ClassCastException. A failure
            // inside the delegate is already an IllegalStateException, and this catch wraps it
            // again with the same message.
            DaggerUtils.injectIntoBaseNewFragmentInstance((BaseActivity) object.getActivity(), object);
        } catch (Throwable e) {
            Timber.d(e);
            throw new IllegalStateException("Please add inject into the FragmentsViewUpdatedComponent " + object.getClass());
        }
    }

    /**
     * Build a new instance of the {@link ActivityComponent} for the given activity.
     */
    private static ActivityComponent injectToActivity(BaseActivity object) {
        // DiscoApplication.applicationComponent is a static field read at call time, so it must be
        // set before any activity is injected.
        ActivityComponent activityComponent;
        activityComponent = DaggerActivityComponent
                .builder()
                .applicationComponent(DiscoApplication.applicationComponent)
                .activityModule(new ActivityModule(object))
                .build();
        return activityComponent;
    }

    /**
     * Same steps as the BaseFragment overload; Java picks between the two by the argument's static
     * type.
     */
    public static <T extends BaseTmpFragment> void injectIntoBaseNewFragmentInstance(T object) {
        try {
            DaggerUtils.injectIntoBaseNewFragmentInstance((BaseActivity) object.getActivity(), object);
        } catch (Throwable e) {
            Timber.d(e);
            throw new IllegalStateException("Please add inject into the FragmentsViewUpdatedComponent " + object.getClass());
        }
    }

    /**
     * A new FragmentComponent is built on every call, so nothing held by one fragment's component
     * is reused by another fragment.
     */
    public static <T extends Fragment> void injectIntoBaseNewFragmentInstance(BaseActivity activity, T object) {
        try {
            FragmentComponent component = DaggerFragmentComponent
                    .builder()
                    .activityComponent(activity.activityComponent)
                    .fragmentViewModule(new FragmentViewModule(object))
                    .build();
            // The component must declare an inject method for the concrete fragment class
            Method injectMethod = component.getClass().getMethod("inject", object.getClass());
            // Errors thrown by the inject method itself arrive wrapped in
            // InvocationTargetException and end in the catch below like a missing method.
            injectMethod.invoke(component, object);
        } catch (Throwable e) {
            Timber.d(e);
            throw new IllegalStateException("Please add inject into the FragmentsViewUpdatedComponent " + object.getClass());
        }
    }
}
