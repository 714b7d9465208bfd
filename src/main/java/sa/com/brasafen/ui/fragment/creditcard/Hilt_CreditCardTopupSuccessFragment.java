/*
 * Wires dependency injection into a fragment base class. It wraps the fragment's context in a
 * component-aware ContextWrapper, injects the fragment once on attach, and gives layout inflation
 * a context tied to the same component. getContext, both onAttach overloads and
 * onGetLayoutInflater share the lazily created wrapper and the injected flag.
 */
package sa.com.brasafen.ui.fragment.creditcard;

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

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_CreditCardTopupSuccessFragment extends StcBaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Until the wrapper exists the flag is false, so a detached fragment returns null here.
        // After that, the flag read from FragmentGetContextFix decides whether a null base context
        // still returns the wrapper.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(27879), new Object[0]);
        initializeComponentContext();
        this.inject();
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps the injector from running more
        // than once per instance.
        if (!injected) {
            injected = true;
            ((CreditCardTopupSuccessFragmentInjector) ((GeneratedComponentManager<?>)ObjectUtils2.identity(this)).generatedComponent()).injectFragment((CreditCardTopupSuccessFragment)ObjectUtils2.identity(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
