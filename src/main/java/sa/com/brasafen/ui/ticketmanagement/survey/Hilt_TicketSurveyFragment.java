/*
 * Hilt setup base for a fragment that extends StcBaseFragment. On either onAttach overload, it
 * creates, once, a component-aware wrapper around the host context. It then calls inject, which
 * pulls the generated component from this object and passes the fragment to the component's
 * attachTo method. getContext and onGetLayoutInflater expose the wrapper so that later lookups go
 * through it.
 */
package sa.com.brasafen.ui.ticketmanagement.survey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.SurveyListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_TicketSurveyFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set on the first inject call; onAttach may run more than once, but injection happens only a
   * single time.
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
    // Returns null while there is no host context, unless the flag saved during initialization
    // turns that check off.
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
      // This cast throws ClassCastException unless the runtime object implements
      // GeneratedComponentManager.
      SurveyListener listener = (SurveyListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent();
      // Casts this to the concrete subclass; throws ClassCastException if the runtime object is
      // some other subclass.
      TicketSurveyFragment fragment = (TicketSurveyFragment) ObjectUtils2.identity(this);
      listener.attachTo(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects re-attachment to a different activity from the one the existing wrapper was built
    // for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(1212), new Object[] {});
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
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are cloned onto a wrapper so that inflated views resolve the fragment's component
    // context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
