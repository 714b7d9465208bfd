/*
 * Gives a fragment a context wrapper that carries the dependency-injection component, and injects
 * the fragment once it is attached. The wrapper is built lazily from the base fragment's context
 * and reused after that. Both onAttach overloads build it and then call inject, whose flag turns
 * repeat calls into no-ops. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views see the component.
 */
package sa.com.brasafen.ui.scanme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.ScanMeFragmentInjector;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_ScanMeFragment extends StcBaseFragment {

    /**
     * Created once by initializeComponentContext and reused after that.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is made; it decides whether getContext returns
     * null while the base fragment has no context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // A null check keeps this idempotent, so every caller shares one wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the base context is null, this returns null unless the fix is disabled; if
        // disabled, it falls through and returns the existing wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so later attaches skip injection.
        if (injected) return;
        injected = true;

        // The fragment is cast to a component manager, and the component it yields is cast to the
        // injector, whose inject call receives this fragment.
        ScanMeFragmentInjector generated =
                (ScanMeFragmentInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent();
        generated.inject((ScanMeFragment) ObjectUtils2.identity(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The component context must belong to the activity being attached
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringTable.decode(38801), new Object[0]);
        // The wrapper must exist before inject runs.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around the parent inflater, so views inflated here
        // get the injecting context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
