/*
 * Base fragment for the spinning game play screen that gives it a Hilt component context and
 * injects it once it is attached. initializeComponentContext builds the context wrapper lazily and
 * caches it, together with the get-context-fix flag, and getContext and both onAttach overloads go
 * through it. Each onAttach overload first ensures the wrapper and then calls inject, whose flag
 * limits the component call to one per instance. onGetLayoutInflater wraps each inflater
 * separately, so inflated views also see the component.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import app.support.PlayFragmentBinder;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SpinningGamePlayFragment extends StcBaseFragment {
    private ContextWrapper componentContext;

    /**
     * Read only once, at the same moment the wrapper is built; when true, getContext keeps
     * returning the cached wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before the first attach this flag is still false, so a fragment with no host yet returns
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PlayFragmentBinder) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindPlayFragment((SpinningGamePlayFragment) ObjectUtils2.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws if a wrapper already exists from an earlier attach and its activity differs from
        // the one now attaching; on a first attach the wrapper is null and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(18227), new Object[0]);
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
