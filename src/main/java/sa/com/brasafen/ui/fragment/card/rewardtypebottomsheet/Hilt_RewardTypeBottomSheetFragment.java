/*
 * Gives the reward-type bottom sheet a Hilt component context and injects its fields once, on
 * first attach. One ContextWrapper is created lazily from the host context, and the get-context
 * flag is read at the same moment. getContext, both onAttach overloads and the layout inflater
 * share that wrapper, so the dialog and its inflated views see the same component. Both attach
 * paths set up the wrapper before injecting, because injection reads the component through it.
 */
package sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.RewardTypeListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;

public abstract class Hilt_RewardTypeBottomSheetFragment extends StcBaseDialogFragment {
  /**
   * Created on first need from the host context and kept afterwards; every later call returns this
   * same instance.
   */
  private ContextWrapper componentContext;

  /**
   * Makes inject idempotent across repeated onAttach calls.
   */
  private boolean injected = false;

  /**
   * Stays false until the wrapper is first built; getContext reads it only when the host context
   * is null.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // After the first successful build this does nothing, even when called again from another
    // attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context yet, this returns null instead of building a wrapper around a null
    // base, unless the recorded flag turns that behavior off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked done before the component call runs, so a nested attach cannot inject again.
      injected = true;
      ((RewardTypeListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onRewardType((RewardTypeBottomSheetFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects reattaching to a different activity than the one the existing wrapper was built for.
    // When no wrapper exists yet, the check passes.
    Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,StringTable.decode(80191), new Object[0]);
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
  public LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
