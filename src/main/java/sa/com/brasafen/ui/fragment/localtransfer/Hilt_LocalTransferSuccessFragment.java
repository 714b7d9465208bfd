/*
 * Makes a fragment wrap its context for a Hilt component and hand the fragment to a
 * SuccessFragmentCallback once, on attach. Each onAttach overload builds or reuses the wrapper,
 * then injects. The injected flag stops repeated attaches from calling onTransferSuccess again.
 * getContext and onGetLayoutInflater expose the wrapper, so views and lookups go through the
 * component instead of the bare host context.
 */
package sa.com.brasafen.ui.fragment.localtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.SuccessFragmentCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_LocalTransferSuccessFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // A wrapper that already exists is kept, so it stays tied to the activity of the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix left on, callers get null instead of a wrapper around
    // nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the callback, so the callback runs at most once per fragment instance, even
      // if it throws.
      injected = true;
      ((SuccessFragmentCallback) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .onTransferSuccess((LocalTransferSuccessFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // An existing wrapper must resolve to the same activity object that is attaching, otherwise
    // the precondition throws.
    Preconditions.checkArgument(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(41075),
      new Object[0]);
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
    // The clone carries the wrapped context, so views inflated for this fragment reach the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
