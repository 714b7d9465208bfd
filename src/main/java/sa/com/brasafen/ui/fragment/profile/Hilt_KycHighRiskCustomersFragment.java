/*
 * Base class that prepares a fragment for injection: it wraps the host context once, serves that
 * wrapper from getContext and through a cloned layout inflater, and runs a one-time injection step
 * when the fragment is attached. Both onAttach overloads build the context before calling inject,
 * so the component is reached only after a context exists. Here inject casts the generated
 * component to KycHighRiskListener and calls onKycHighRisk with this fragment cast to
 * KycHighRiskCustomersFragment.
 */
package sa.com.brasafen.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.KycHighRiskListener;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_KycHighRiskCustomersFragment extends StcBaseFragment {
  /**
   * Built lazily by initializeComponentContext and kept until the instance is discarded.
   */
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is created; it decides what getContext returns once the host context
   * is gone.
   */
  private boolean disableGetContextFix;

  /**
   * One-shot flag; set before the call so the injection step runs at most once per instance.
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
    // With no host context and the fix not disabled this returns null; otherwise it makes sure the
    // wrapper exists and returns it, even after detach.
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
      ((KycHighRiskListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onKycHighRisk((KycHighRiskCustomersFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, it must trace back to this same activity, or checkState throws
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(20148), new Object[0]);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater bound to a wrapper from FragmentComponentManager, so
    // inflation uses the component-aware context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
