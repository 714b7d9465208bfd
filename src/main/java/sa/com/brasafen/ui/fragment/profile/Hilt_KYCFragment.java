/*
 * Base class that gives a fragment its dependency injection: it wraps the host context in a
 * component context, exposes that wrapper through getContext and a cloned layout inflater, and
 * injects the fragment once when it is attached. initializeComponentContext builds the wrapper
 * lazily and only once, and both onAttach overloads call it before inject. inject casts the
 * generated component to KycFragmentComponent and passes this fragment as a KYCFragment.
 */
package sa.com.brasafen.ui.fragment.profile;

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

public abstract class Hilt_KYCFragment extends StcBaseFragment {
  /**
   * Created on first need and then reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper, so it stays false until the wrapper
   * exists.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach does not inject again.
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
    // Before the wrapper exists this flag is false, so a fragment with no host context returns
    // null. After detach it returns null unless the fix flag was set, in which case the old
    // wrapper is returned.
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
      ((KycFragmentComponent) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).inject((KYCFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On re-attach the existing wrapper must belong to the same activity; otherwise
    // Preconditions.checkState throws IllegalStateException with the decoded message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(80395), new Object[0]);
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
    // Clones the inflater around a component-aware wrapper, so views inflated by this fragment see
    // the injected context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
