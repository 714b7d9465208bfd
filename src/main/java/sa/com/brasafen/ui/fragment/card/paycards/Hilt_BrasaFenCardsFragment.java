/*
 * Gives the cards fragment a Hilt component context and runs its field injection the first time it
 * attaches. The first attach builds one ContextWrapper around the host context and also records
 * the get-context flag. getContext, both onAttach overloads and the layout inflater all reuse that
 * single wrapper, so the fragment and the views it inflates resolve against the same component.
 * Injection depends on that wrapper, which is why each attach path initializes the context before
 * calling inject.
 */
package sa.com.brasafen.ui.fragment.card.paycards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_BrasaFenCardsFragment extends StcBaseFragment {
  /**
   * Built lazily from the host context on first use and then kept, so every later lookup reuses
   * the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Guards inject so that attaching more than once does not inject the fields a second time.
   */
  private boolean injected = false;

  /**
   * Read once, together with the wrapper, and consulted by getContext when the fragment has no
   * host context.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds anything; later calls keep the wrapper bound to the first host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null, and this returns null instead of wrapping nothing.
    // The flag starts false and is only set once initialization has run, so a fragment that was
    // never attached always takes this branch.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant attach during injection does
      // not start a second injection.
      injected = true;
      ((BrasaFenCardsFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onCardAccount((BrasaFenCardsFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to
    // another activity fails here. A null wrapper means this is the first attach, so the check
    // passes.
    Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,StringTable.decode(3975), new Object[0]);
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
    // Cloning the inflater with a wrapper tied to this fragment gives the inflated views a context
    // that can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
