/*
 * Provides Hilt dependency injection for SpinningGameSentItemsFragment. The fragment's context is
 * wrapped once in a Hilt component context, and on attach the fragment component is asked to
 * inject the fragment's fields. Both onAttach overloads build that wrapper before injecting, and
 * the injected flag limits injection to one run per instance. Layout inflaters are cloned onto a
 * Hilt wrapper around the inflater, so views inflated through them get a fragment-aware context.
 */
package sa.com.brasafen.ui.eidya.spinninggame.sent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.support.ObjectUtils2;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.SentItemsFragmentInjector;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SpinningGameSentItemsFragment extends StcBaseFragment {
  /**
   * Built once and then reused; stays null until a context is first needed after attach.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built, so getContext returns null while no base context
   * exists.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Lazily wraps the base context in the fragment component context.
   */
  private void initializeComponentContext() {
    // The null check keeps the first wrapper across re-attaches, which is why onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix active, null is returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps injection to one run; it is set before
    // the call, so an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((SentItemsFragmentInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).inject(((SpinningGameSentItemsFragment) ObjectUtils2.identity(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A null wrapper means the first attach; otherwise the cached wrapper must point at this same
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(83712), new Object[0]);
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
