/*
 * Connects BaseFragment to Hilt dependency injection. A FragmentComponentManager is created lazily
 * under a lock and supplies the component. On attach the fragment wraps its context for Hilt and
 * calls inject once, which hands this instance to the component's FragmentCallback.onFragment.
 * getContext, onGetLayoutInflater and the default ViewModel factory are overridden so that context
 * lookups, inflation and ViewModels go through the Hilt wrapper and factory.
 */
package sa.com.brasafen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.FragmentCallback;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in fragmentComponentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock object guards creation of the manager.
     */
    private final Object componentManagerLock;
    private ContextWrapper componentContext;
    /**
     * Read by getContext, and false until initializeComponentContext runs.
     */
    private boolean disableGetContextFix;
    /**
     * Ensures the component callback runs at most once per instance, even though both onAttach
     * overloads call inject.
     */
    private boolean injected;


    public Hilt_BaseFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Builds the wrapper only once; later attaches keep the first wrapper, which
        // onAttach(Activity) checks against the new activity.
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The first check avoids locking once the manager exists, and the second, inside the lock,
        // stops two threads from each creating one.
        if(componentManager == null) {
            Object lock = componentManagerLock;
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless an earlier initialization set disableGetContextFix;
        // otherwise it returns the Hilt wrapper context.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the ViewModel factory, with the Fragment default passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the callback, so re-entry or a second onAttach overload cannot
        // inject twice.
        if(!injected) {
            injected = true;
            ((FragmentCallback)generatedComponent()).onFragment((BaseFragment)ObjectUtils2.identity(this));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects re-attaching to a different activity than the one the existing wrapper was built
        // for. On first attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(43078), new Object[0]);
        initializeComponentContext();
        inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters get a clone whose context is the Hilt wrapper, so views inflated for this
        // fragment see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
