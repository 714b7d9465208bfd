/*
 * Gives the Riyadh Season cards fragment a component-aware context and injects it once, when it
 * attaches. Both onAttach overloads build a ContextWrapper around the host context if none exists
 * yet, then call inject. inject casts the fragment's component to RiyadhSeasonCardsListener and
 * passes this fragment to onCardsShown. getContext returns the shared wrapper, and
 * onGetLayoutInflater clones the inflater into a new wrapper so that inflated views resolve the
 * same component.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.RiyadhSeasonCardsListener;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_RiyadhSeasonCardsFragment extends StcBaseFragment {
  /**
   * Created once and kept, because initializeComponentContext returns early when it is already
   * set.
   */
  private ContextWrapper componentContext;

  /**
   * Read only during the first initialization. Until then it is false, so getContext returns null
   * before attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the superclass context is null, for example after detach, this returns null unless the
    // fix was turned off for this context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Setting the flag first means the component call happens at most once, even when both attach
    // paths run.
    if (!injected) {
      injected = true;
      ((RiyadhSeasonCardsListener) ((GeneratedComponentManager<?>)
          ObjectUtils2.identity(this)).generatedComponent()).onCardsShown((RiyadhSeasonCardsFragment)
          ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Re-attaching to a different activity than the one the existing wrapper wraps fails this
    // check and throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringTable.decode(5651), new Object[0]);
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper here wraps the inflater that was passed in, and each call builds a new one.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /* fragment= */ this));
  }
}
