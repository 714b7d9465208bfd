/*
 * Hilt base class for a fragment: it lazily wraps the fragment's context in a Hilt component
 * context and runs member injection once on attach. Both onAttach overloads create the wrapper and
 * call inject, and inject's flag makes any second call a no-op. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups go through the fragment's component.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.MusanedDetailListener;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_MusanedTransactionDetailFragment extends StcBaseFragment {
    /**
     * Created once on first need and reused for the life of this fragment object.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context at the same time the wrapper is made; when true, getContext
     * returns the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so the binding runs at most once per instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled reports no context instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MusanedDetailListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindDetail((MusanedTransactionDetailFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the same activity; otherwise checkState
        // throws IllegalStateException with the message from StringTable.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decrypt(11606), new Object[0]);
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper, so views inflated by this fragment also see the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
