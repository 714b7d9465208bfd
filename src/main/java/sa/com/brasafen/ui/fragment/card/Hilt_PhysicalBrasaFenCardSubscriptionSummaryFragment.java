/*
 * Adds dependency injection to a summary fragment: once the fragment is attached, it builds a
 * component-aware wrapper around the host context a single time and injects the fragment's
 * dependencies. Repeated attach calls reuse the wrapper, and a flag makes injection happen only
 * once. getContext returns the wrapper, never the bare host context, and onGetLayoutInflater
 * clones the inflater so inflated views see the same wrapper.
 */
package sa.com.brasafen.ui.fragment.card;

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

public abstract class Hilt_PhysicalBrasaFenCardSubscriptionSummaryFragment extends BrasaFenCardSubscriptionSummaryFragment {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Idempotent: only the first call with a null wrapper builds it and reads the flag; later calls
   * do nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists the flag is still false, so a fragment with no host yet gets null
    // here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if(!injected) {
      // Set before the injector call, so a later onAttach skips injection even if this call has
      // not returned yet.
      injected = true;
      ((PhysicalStcPayCardSubscriptionSummaryFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectPhysicalBrasaFenCardSubscriptionSummaryFragment((PhysicalBrasaFenCardSubscriptionSummaryFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Passes when no wrapper exists yet, or when the existing one wraps this same activity; a
    // different activity fails the check.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, StringTable.decode(32338), new Object[0]);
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
    // Wrapping the inflater lets layouts inflated for this fragment go through the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
