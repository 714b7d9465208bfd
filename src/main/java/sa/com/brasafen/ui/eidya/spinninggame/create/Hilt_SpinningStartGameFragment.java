/*
 * Hilt base class for the start-game fragment: it wraps the host context for Hilt's fragment
 * component and injects the fragment once when it is attached. Both onAttach overloads build the
 * wrapper lazily and then call inject. inject casts this fragment to a generated component
 * manager, takes its component as a SpinningGameListener and passes the concrete
 * SpinningStartGameFragment to bindFragment. getContext and onGetLayoutInflater both hand out the
 * wrapped context instead of the raw one.
 */
package sa.com.brasafen.ui.eidya.spinninggame.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.SpinningGameListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_SpinningStartGameFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Read in the same step that creates the wrapper. When it is true, getContext keeps returning
   * the wrapper after the base context has gone.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the component call, so a second onAttach does not bind again.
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
    // There is no base context before attach, or after detach unless the flag is set. In that case
    // null is returned instead of a wrapper for an old host.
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
      ((SpinningGameListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).bindFragment((SpinningStartGameFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The wrapper is created only once, so if the fragment were attached to a different activity,
    // it would keep handing out a context tied to the first one.
    Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(60368), new Object[0]);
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

    // Cloning the inflater with its own wrapper lets views inflated here reach the fragment's
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
