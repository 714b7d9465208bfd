/*
 * Prepares the fragment for Hilt injection. On attach it wraps the host context in a component
 * context and, once per instance, passes the concrete SupportChatFragment to its component for
 * injection. getContext and onGetLayoutInflater hand out wrappers, so lookups and inflated views
 * go through the component. The wrapper and the fix flag are created together, lazily, and then
 * kept.
 */
package sa.com.brasafen.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.SupportChatCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SupportChatFragment extends StcBaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // disableGetContextFix is only set together with componentContext. With no base context
        // this therefore returns null, unless a wrapper already exists, in which case that wrapper
        // is reused.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise
        // checkState fails with a message taken from StringTable.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(76942), new Object[0]);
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views it inflates see the
        // injecting context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    protected void inject() {
        // Both onAttach overloads can run for a single attach, so the flag limits injection to one
        // pass.
        if (!injected) {
            injected = true;
            ((SupportChatCallback) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).accept((SupportChatFragment) ObjectUtils2.identity(this));
        }
    }
}
