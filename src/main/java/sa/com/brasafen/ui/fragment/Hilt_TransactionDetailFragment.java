/*
 * Adds Hilt injection to TransactionDetailFragment on top of StcBaseFragment. On attach it wraps
 * the context and calls inject once, which passes the fragment to the component's
 * showTransactionDetail. Unlike Hilt_BaseFragment, it holds no manager of its own: the component
 * comes from casting this instance to GeneratedComponentManager.
 */
package sa.com.brasafen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.TransactionDetailListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_TransactionDetailFragment extends StcBaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    /**
     * Overrides StcBaseFragment's inject so that this subclass's component callback is used.
     */
    @Override
    protected void inject() {
        if(!injected) {
            // Set before the callback so the call happens at most once, even when both onAttach
            // overloads run.
            injected = true;
            ((TransactionDetailListener)((GeneratedComponentManager<?>)ObjectUtils2.identity(this)).generatedComponent()).showTransactionDetail((TransactionDetailFragment)ObjectUtils2.identity(this));
        }
    }

    public Hilt_TransactionDetailFragment() {
        injected = false;
    }

    /**
     * Creates the wrapper on first use and keeps it for later calls.
     */
    private void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the fix flag was already set; otherwise it returns
        // the Hilt wrapper.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(76568), new Object[0]);
        this.initializeComponentContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the Hilt wrapper so that views inflated for this fragment see
        // that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
