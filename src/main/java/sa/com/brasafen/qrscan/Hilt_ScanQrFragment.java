/*
 * Base class that gives ScanQrFragment Hilt injection and a component-aware context. A
 * ContextWrapper around the fragment's real context is built lazily and shared by getContext and
 * both onAttach overloads. Each onAttach builds it if needed and then calls inject, which the
 * injected flag limits to one run per instance. onGetLayoutInflater clones the inflater with a
 * wrapper so inflated views see the fragment's component.
 */
package sa.com.brasafen.qrscan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_ScanQrFragment extends StcBaseFragment {
  /**
   * Built once by initializeComponentContext and reused afterwards, even across later attaches.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @CallSuper
  @Override
  public Context getContext() {
    // While no context is attached this returns null, unless the flag, read when the wrapper was
    // first built, disables that and the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The null check makes repeat calls do nothing, so the flag is read only once.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScanQrFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).injectScanQrFragment((ScanQrFragment) ObjectUtils2.identity(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean wrappedActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // Fails when a wrapper already exists for a different activity, so the fragment never keeps an
    // earlier activity's context.
    Preconditions.checkState(wrappedActivity, StringTable.decode(19425), new Object[0]);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
