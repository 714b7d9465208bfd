/*
 * Hilt injection base for an issue-details fragment, built on the same pattern as a lazily wrapped
 * context. The first attach builds a ContextWrapper bound to the fragment's component and injects
 * dependencies through IssueDetailsInjector. The injected flag stops later attaches from injecting
 * again. getContext returns the wrapper, or null while detached unless a flag disables that.
 * onGetLayoutInflater hands out an inflater that carries the wrapped context.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.StringTable;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_TicketManagementCrmV2IssueDetailsFragment extends StcBaseFragment {
  /**
   * Lazily built wrapper around the host context; once it is set it is never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Cached when the wrapper is created; if true, getContext builds and returns the wrapper even
   * while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Guards against repeated injection across the two onAttach overloads and any re-attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null here matches a detached fragment, unless the fix has been turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any nested call returns at once.
      injected = true;
      ((IssueDetailsInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .injectFragment((TicketManagementCrmV2IssueDetailsFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Re-attaching to a different activity fails the precondition, since the cached wrapper would
    // still point at the old one.
    Preconditions.checkArgument(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(54843), new Object[0]);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so that inflated views resolve dependencies
    // from this fragment's component.
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }


}
