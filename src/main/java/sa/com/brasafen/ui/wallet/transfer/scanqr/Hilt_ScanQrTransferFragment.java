/*
 * Wires a fragment into Dagger Hilt: each onAttach overload builds a component-scoped wrapper
 * around the host context and then binds the fragment through the generated component. getContext
 * and onGetLayoutInflater hand out that wrapper instead of the raw host context, so lookups and
 * inflated views go through the component. The wrapper and the flag read alongside it are cached
 * together and are never rebuilt for the fragment's lifetime.
 */
package sa.com.brasafen.ui.wallet.transfer.scanqr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.ScanQrListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_ScanQrTransferFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes binding idempotent: both onAttach overloads call inject, and a second attach
    // would otherwise bind again.
    if (!injected) {
      injected = true;
      ((ScanQrListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .bind((ScanQrTransferFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing host context yields null; once
    // the flag has been read as true, the cached wrapper is returned even after the host context
    // is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // An already wrapped context must belong to the activity being attached to.
    Preconditions.checkArgument(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity ,
        StringTable.decode(36581), new Object[]{});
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
