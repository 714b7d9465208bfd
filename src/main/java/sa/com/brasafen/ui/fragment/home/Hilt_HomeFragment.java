/*
 * Abstract base that hooks a fragment into Hilt injection. On attach it builds a component context
 * wrapper around the host context, then asks the generated component to bind this fragment, which
 * happens at most once per instance. getContext and the layout inflater both hand out that wrapper
 * in place of the plain context. super.onAttach runs before the wrapper is built, so
 * super.getContext already refers to the host at that point.
 */
package sa.com.brasafen.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.HomeFragmentListener;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_HomeFragment extends StcBaseFragment {
    private ContextWrapper componentContext;
    /**
     * Set from the host context when the wrapper is first built; while it is false, getContext
     * returns null for a detached fragment.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Lazy and one-time: later calls keep the first wrapper, so a reattach reuses it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A fragment with no host reports no context unless the fix is disabled. In that case the
        // call goes on to build or return the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set before binding so any later call, including one from the second onAttach
            // overload, does nothing; the cast to HomeFragment requires this instance to be one.
            this.injected = true;
            ((HomeFragmentListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindHomeFragment((HomeFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The existing component context must belong to the activity being attached.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringTable.decode(2953), new Object[0]);
        // Runs after super.onAttach and the precondition, so the wrapper, if built now, wraps the
        // newly attached host.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper tied to this fragment, so views it inflates get the
        // component context instead of the plain one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
