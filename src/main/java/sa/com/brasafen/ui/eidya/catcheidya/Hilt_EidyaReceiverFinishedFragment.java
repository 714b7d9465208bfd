/*
 * Provides dependency-injection wiring for EidyaReceiverFinishedFragment through Dagger Hilt. When
 * the fragment attaches, it wraps the host context in a Hilt context wrapper and then injects the
 * concrete subclass once through the fragment's component. getContext hands out that wrapper
 * instead of the raw context, and onGetLayoutInflater gives inflated views the same kind of
 * wrapper.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ObjectUtils2;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_EidyaReceiverFinishedFragment extends StcBaseFragment {
    /**
     * Built lazily on the first attach and kept afterwards, so a later attach reuses the same
     * wrapper instead of creating a new one.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards inject, because either onAttach overload can run it and the field injection must
     * happen only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null and the method returns null,
        // unless the flag read at wrapper creation disables this check.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EidyaReceiverFinishedFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectEidyaReceiverFinishedFragment((EidyaReceiverFinishedFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the activity now attaching;
        // reattaching to a different activity fails this precondition rather than keeping a
        // context tied to the old activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(10246), new Object[0]);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a component wrapper lets views inflated for this fragment
        // reach the fragment-scoped injection context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
