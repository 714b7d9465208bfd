/*
 * Provides Hilt dependency injection for FawazeerFragment. A Hilt component context is wrapped
 * around the base context once, and on attach the fragment component injects the fragment through
 * injectFawazeerFragment. Both onAttach overloads build the wrapper before injecting, and the
 * injected flag keeps injection to one run per instance. Inflaters are cloned onto a Hilt wrapper
 * so inflated views get a fragment-aware context.
 */
package sa.com.brasafen.ui.fawazeer.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_FawazeerFragment extends StcBaseFragment {
  /**
   * Null until first needed; afterwards the same wrapper is returned by getContext.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper is built, which makes a detached fragment report a null context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Lazily wraps the base context in the fragment component context.
   */
  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix active, the fragment reports no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Prevents a second injection when both attach overloads run; the flag is set before
    // injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((FawazeerFragmentInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectFawazeerFragment(((FawazeerFragment) ObjectUtils2.identity(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A cached wrapper from an earlier attach must belong to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(38768), new Object[0]);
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
