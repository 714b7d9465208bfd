package sa.com.brasafen.ui.international.additionalinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.RemittanceInfoListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

/**
 * Base fragment that wires up the wrapped component context and runs injection once the fragment
 * is attached.
 */
public abstract class Hilt_RemittanceAdditionalInfoFragment extends StcBaseFragment {
  // Used to keep track of the root ContextWrapper.
  private ContextWrapper componentContext;
  private boolean injected = false;
  private boolean disableGetContextFix;

  /**
   * Initializes the component context for use in {@link #inject()}.
   */
  private void initializeComponentContext() {
    // The wrapper is created once and reused, so later calls keep the first wrapper and the first
    // flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Make library robust to lifecycle issues by returning null in cases where the context hasn't been initialized yet.
  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the first initialization, so before that a null base
    // context always yields null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this method, and the flag keeps injection to a single run per
    // instance.
    if (!injected) {
      injected = true;
      // Injects this fragment's dependencies through the generated component, once.
      ((RemittanceInfoListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onRemittanceInfo(
          (RemittanceAdditionalInfoFragment) ObjectUtils2.identity(this)
      );
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    
    // Make sure the context we get here is a derived from this component or equal to it
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(2836), new Object[0]);
    // The context wrapper is set up before injection runs.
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
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment rather than the
    // plain host context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
