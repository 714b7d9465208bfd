/*
 * Makes the ticket-details fragment injectable through Hilt. Attaching builds a component context
 * wrapper around the host context, then injects exactly once by handing the fragment, as
 * TicketManagementIssueDetailsFragment, to bindTicketDetails on its component. getContext returns
 * that wrapper, and onGetLayoutInflater wraps the inflater the same way. The order of onAttach
 * steps matters: the context must exist before inject runs.
 */
package sa.com.brasafen.ui.ticketmanagement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.TicketDetailsCallback2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_TicketManagementIssueDetailsFragment extends StcBaseFragment {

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
        // The fix flag is only set once a wrapper exists. A detached fragment therefore gets null,
        // except when the flag is set, in which case the earlier wrapper is returned again.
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
        // Re-attaching to a different activity while keeping the old wrapper is rejected by
        // checkState, with a StringTable message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(33361), new Object[0]);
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
        // Views inflated through this clone resolve their context through the component wrapper.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    protected void inject() {
        // The injected flag makes a second call a no-op, since both onAttach overloads call
        // inject.
        if (!injected) {
            injected = true;
            ((TicketDetailsCallback2) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindTicketDetails((TicketManagementIssueDetailsFragment) ObjectUtils2.identity(this));
        }
    }
}
