/*
 * Base class for the wallet confirmation fragment that performs Hilt-style attach handling on top
 * of StcBaseFragment. On attach, it builds a component-aware context wrapper once and runs inject
 * once. getContext and onGetLayoutInflater then hand out that wrapped context. Unlike the bottom
 * sheet base, it keeps no component manager of its own and depends on the class hierarchy to
 * supply generatedComponent.
 */
package sa.com.brasafen.ui.wallet.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.WalletConfirmationListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_WalletConfirmationFragment extends StcBaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Built only on the first call; any later activity must match it, as checked in
        // onAttach(Activity).
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until initialization, the flag is false, so a missing host context returns null instead
        // of an unbacked wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * inject() casts this to GeneratedComponentManager, so the class hierarchy must implement it or
     * attach throws ClassCastException. The flag keeps injection to one run across both onAttach
     * overloads.
     */
    @Override
    protected void inject() {
        // The component must also be a WalletConfirmationListener, and the cast to
        // WalletConfirmationFragment means only that subclass can pass through here without a
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((WalletConfirmationListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onWalletConfirmation((WalletConfirmationFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when the cached wrapper was made for a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(23574), new Object[0]);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone resolve against the fragment's component context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
