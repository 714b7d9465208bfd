/*
 * Base fragment class that sets up a component-aware context for the fragment and reports the
 * fragment to the generated component when it attaches. The wrapper and its flag are made once, on
 * first need, and shared by getContext and both onAttach overloads. After building them, each
 * overload calls inject, whose flag limits it to one real call per instance. onGetLayoutInflater
 * returns a clone bound to a fresh wrapper over the parent inflater.
 */
package sa.com.brasafen.ui.nafath.fragment.verificationsteps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.VerificationStepsListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_VerificationStepsFragment extends StcBaseFragment {
  /**
   * Stays null until a host context exists, then is kept.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds only on the first call, so later calls reuse the wrapper and the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  protected void inject() {
    // Guard so the component call runs only on the first attach of this instance.
    if (!injected) {
      // The component is cast to VerificationStepsListener and given this fragment through
      // onStepChanged.
      injected = true;
      ((VerificationStepsListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onStepChanged((VerificationStepsFragment) ObjectUtils2.identity(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier attach must point to the same activity, otherwise checkState
    // throws.
    Preconditions.checkState(
        contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
        StringTable.decode(46722), new Object[0]);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
