/*
 * Provides Hilt dependency injection for SpinningGameSummaryFragment. The fragment's context is
 * wrapped once in a Hilt component context, and during attach the fragment component injects the
 * fragment through injectSpinningGameSummaryFragment. Both onAttach overloads build the wrapper
 * first and then inject, and the injected flag limits this to one run per instance. Inflaters are
 * cloned onto a Hilt wrapper around the inflater, so inflated views get a fragment-aware context.
 */
package sa.com.brasafen.ui.eidya.spinninggame.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.support.ObjectUtils2;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SpinningGameSummaryFragment extends StcBaseFragment {
  /**
   * Created lazily and kept for the fragment's lifetime, even across detach and re-attach.
   */
  private ContextWrapper componentContext;

  /**
   * Defaults to false, so before the wrapper exists a detached fragment reports a null context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Lazily wraps the base context in the fragment component context.
   */
  private void initializeComponentContext() {
    // Idempotent: only the first call builds the wrapper and reads the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached with the fix active, null is reported instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Guards against double injection when both attach callbacks run; the flag is set first, so a
    // failed injection is not retried.
    if (!injected) {
      injected = true;
      ((SpinningGameSummaryFragmentInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectSpinningGameSummaryFragment(((SpinningGameSummaryFragment) ObjectUtils2.identity(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Re-attaching is allowed only to the activity the existing wrapper was built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(63280), new Object[0]);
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
