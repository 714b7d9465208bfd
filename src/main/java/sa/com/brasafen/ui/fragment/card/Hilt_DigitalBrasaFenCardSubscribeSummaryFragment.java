/*
 * Gives a summary fragment dependency injection by wrapping its host context in a component
 * context and injecting the fragment once it is attached. The wrapper is created lazily on first
 * need and reused afterward. Both onAttach overloads create it and call inject, and a flag keeps
 * injection from running twice. getContext hands out the wrapper instead of the raw host context,
 * and onGetLayoutInflater clones the inflater so inflated views see the wrapper too.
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

public abstract class Hilt_DigitalBrasaFenCardSubscribeSummaryFragment extends BrasaFenCardSubscriptionSummaryFragment {
  /**
   * Component-aware wrapper around the host context; null until initializeComponentContext first
   * runs with a host present.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so the component's injector runs at most once per instance, even though both
   * onAttach variants call inject.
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
    // With no host context, returns null. disableGetContextFix stays false until the wrapper has
    // been built, so before the first attach this check always returns null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if(!injected) {
      injected = true;
      ((DigitalStcPayCardSubscribeSummaryFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectDigitalBrasaFenCardSubscribeSummaryFragment((DigitalBrasaFenCardSubscribeSummaryFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // On reattach, an already built wrapper must belong to the activity now given; otherwise
    // checkState fails instead of reusing a context tied to another activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, StringTable.decode(18796), new Object[0]);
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
    // Clones the inflater into a wrapped context so views inflated by this fragment resolve
    // through the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
