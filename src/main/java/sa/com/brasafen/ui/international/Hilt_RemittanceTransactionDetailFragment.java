/*
 * Hooks RemittanceTransactionDetailFragment into Hilt dependency injection. On its first attach it
 * wraps the host context in a component-aware ContextWrapper and notes whether the getContext fix
 * is disabled. It then injects the fragment through generatedComponent(), cast to
 * RemittanceTransactionDetailInjector. The wrapper is returned from getContext and used to clone
 * the layout inflater, so lookups and inflated views go through the fragment's component. An
 * injected flag ensures injection happens once per instance.
 */
package sa.com.brasafen.ui.international;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ObjectUtils2;
import app.support.RemittanceTransactionDetailInjector;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_RemittanceTransactionDetailFragment extends StcBaseFragment {
  /**
   * Null until initializeComponentContext first runs; afterward the same wrapper is kept and
   * returned.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call does work, so later host contexts never replace the wrapper or change
    // the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context the method returns null, unless the fix flag is set, which lets it
    // continue to the wrapper path.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Set before injecting so that repeated onAttach calls, from either overload, inject only
    // once.
    if (!injected) {
      injected = true;
      ((RemittanceTransactionDetailInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectRemittanceTransactionDetailFragment(
          (RemittanceTransactionDetailFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different Activity; on first attach the wrapper is
    // null and the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        StringTable.decode(4860), new Object[0]);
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Inflaters cloned here carry the component wrapper, so inflated views resolve against this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
