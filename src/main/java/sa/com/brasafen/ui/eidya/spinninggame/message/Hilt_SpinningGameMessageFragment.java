/*
 * Hilt base class for the message fragment: it hands out a component-aware context and triggers a
 * single injection when attached. Whichever onAttach overload runs, the wrapper around the base
 * context is built on first use, and then inject runs. inject uses this fragment's generated
 * component, cast as a SpinningGameMessageListener, to bindFragment the concrete
 * SpinningGameMessageFragment. getContext and the layout inflater both expose the wrapper.
 */
package sa.com.brasafen.ui.eidya.spinninggame.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SpinningGameMessageFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Captured at the same moment the wrapper is created. It controls whether getContext still
   * answers after the base context has been cleared.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this returns null, as an unattached fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the component call, so later attaches skip binding.
      injected = true;
      ((SpinningGameMessageListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindFragment((SpinningGameMessageFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The wrapper is kept for the fragment's lifetime, so attaching to another activity is
    // rejected instead of reusing a context tied to the first.
    Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(4551), new Object[0]);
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

    // Gives inflated views the wrapped context instead of the activity's inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
