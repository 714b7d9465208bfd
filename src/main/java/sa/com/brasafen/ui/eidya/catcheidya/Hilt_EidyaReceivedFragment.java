/*
 * Base fragment that wires EidyaReceivedFragment into Hilt dependency injection. When the fragment
 * is first attached it builds a component-aware ContextWrapper around the host context and caches
 * it. It then hands the fragment to the generated component through
 * EidyaReceivedListener.onReceived, once per instance. getContext returns that wrapper, and the
 * layout inflater is cloned into a wrapper as well, so that views are inflated with the
 * component-aware context.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.EidyaReceivedListener;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_EidyaReceivedFragment extends StcBaseFragment {
  /**
   * Cached wrapper around the host context; created on first need and reused afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject() so the component receives this fragment only once, even though both onAttach
   * overloads call it.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context and the fix flag not disabled, this reports null as the plain fragment
    // would, instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are computed together and only once; later calls keep the first
    // values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Set before the call, so a repeated inject() during attachment does nothing.
    if (!injected) {
      injected = true;
      ((EidyaReceivedListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onReceived((EidyaReceivedFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the activity now being attached; otherwise
    // this throws IllegalStateException with a decoded message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringTable.decode(24773), new Object[0]);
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
    // Clones the inflater into a component-aware context wrapper so inflated views receive that
    // context rather than the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
