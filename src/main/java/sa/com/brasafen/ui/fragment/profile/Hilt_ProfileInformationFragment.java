/*
 * Base class that wires a fragment into its generated component: it wraps the host context the
 * first time one is needed, returns that wrapper from getContext and through a cloned layout
 * inflater, and performs a single injection step on attach. Each onAttach overload first makes
 * sure the wrapper exists and then calls inject, so ordering is fixed within each attach. inject
 * casts the generated component to ProfileInformationListener and calls onProfileReady with this
 * fragment cast to ProfileInformationFragment.
 */
package sa.com.brasafen.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.ProfileInformationListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_ProfileInformationFragment extends StcBaseFragment {
  /**
   * Null until first needed, then reused; later attaches do not rebuild it.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper from the host context, and false until then.
   */
  private boolean disableGetContextFix;

  /**
   * Flips to true before the component call, so a repeated attach skips it.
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
    // Without a host context this returns null unless the fix flag was recorded as disabled, in
    // which case any existing wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileInformationListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onProfileReady((ProfileInformationFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards re-attach: a wrapper made for one activity may not be reused under another, or
    // checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(48387), new Object[0]);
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
    // Clones the parent inflater over a component context wrapper built for this fragment, so
    // inflated views use that context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
