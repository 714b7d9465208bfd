/*
 * Wires dependency injection into CloseAccountTransferBeneficiaryFragment on top of
 * StcBaseFragment. When attached, it wraps the host context once in a component-aware
 * ContextWrapper and then injects once through the generated component. Both getContext and the
 * layout inflater expose wrapped contexts. The wrapper is built from super.getContext(), so it is
 * only usable after attach.
 */
package sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.CloseAccountFragmentListener;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_CloseAccountTransferBeneficiaryFragment extends StcBaseFragment {
  /**
   * Created lazily on first attach and reused afterwards; a later attach checks that it still
   * belongs to the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Makes inject run its binding at most once, even when both onAttach overloads are called.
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
    // Before the fragment has a host context this returns null instead of building a wrapper,
    // unless the flag read in initializeComponentContext disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before binding, so a nested or repeated inject call does nothing.
      injected = true;
      ((CloseAccountFragmentListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onBind(((CloseAccountTransferBeneficiaryFragment) ObjectUtils2.identity(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to this activity; otherwise checkArgument fails with the
    // decoded message.
    Preconditions.checkArgument(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(19771), new Object[0]);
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
    LayoutInflater playoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper, so inflated views get a context that
    // reaches the component.
    return playoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(playoutInflater, this));
  }
}
