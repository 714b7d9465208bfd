/*
 * Connects RemittanceSendMoneySuccessFragment to Hilt dependency injection. On attach it builds a
 * component-aware ContextWrapper once and records whether the getContext fix is disabled. It then
 * injects the fragment through the component from generatedComponent(), cast to
 * RemittanceSwiftCodeEntryFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * that wrapper, or one around the inflater, so lookups and inflated views resolve against the
 * fragment's component. The injected flag keeps injection to a single run however many times
 * onAttach is called.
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
import app.support.RemittanceSwiftCodeEntryFragment_GeneratedInjector;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_RemittanceSendMoneySuccessFragment extends StcBaseFragment {
  /**
   * Built lazily by initializeComponentContext and then reused; null until that method first runs.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check makes this idempotent, so the wrapper and the flag both come from the first
    // host context seen.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached (super context null) this returns null, unless the fix is disabled, in which
    // case it falls through to the wrapper path.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Guards against a second injection, since both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((RemittanceSwiftCodeEntryFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectRemittanceSendMoneySuccessFragment(
          (RemittanceSendMoneySuccessFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Refuses to reattach to an Activity other than the one the existing wrapper was built from;
    // the first attach passes because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        StringTable.decode(36681), new Object[0]);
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
    // Cloning with a wrapper around the inflater makes views inflated by this fragment see the
    // component-aware context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
