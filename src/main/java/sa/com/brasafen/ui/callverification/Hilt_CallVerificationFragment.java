/*
 * An abstract dialog-fragment base that gives CallVerificationFragment a dependency-injection
 * context and injects it a single time on attach. Each onAttach overload first builds the
 * ContextWrapper and then calls inject. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater into one as well. Neither the wrapper nor the injected flag is ever reset,
 * so repeated attaches reuse them. The activity overload also insists that the wrapper's activity
 * matches the new one.
 */
package sa.com.brasafen.ui.callverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;

public abstract class Hilt_CallVerificationFragment extends StcBaseDialogFragment {
    /**
     * Built on first use and kept for the life of the instance, so it stays tied to the first
     * attached context.
     */
    private ContextWrapper componentContext;

    /**
     * Captured together with the wrapper. It decides whether getContext hides the wrapper once the
     * base context is null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Guarded by the null check, so both the wrapper and the flag are set only once.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A missing base context gives null unless the fix is disabled. Because the flag starts
        // false, this also covers calls made before any attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // Set before injecting, so later attaches skip injection. The casts fail with
        // ClassCastException if this is not a component manager or not a CallVerificationFragment.
        if (!injected) {
            injected = true;
            ((CallVerification_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
                    .injectCallVerificationFragment((CallVerificationFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The first attach passes the check trivially, since no wrapper exists yet.
        super.onAttach(activity);
        // The component context must belong to the same parent activity on repeated attaches
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringTable.decode(29988), new Object[0]);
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then runs against a component-aware wrapper of the base inflater instead of
        // the plain fragment context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
