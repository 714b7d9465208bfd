/*
 * Base fragment that connects the prepaid bills fragment to Dagger Hilt. It wraps the host context
 * so that lookups resolve through the fragment's component, and on attach it runs injection once
 * through the generated component. Each onAttach overload first builds the wrapper lazily and then
 * calls inject. getContext and onGetLayoutInflater hand out wrapped contexts, so later code sees
 * the same component.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.BillsPrepaidListener;
import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_StcBillsPrepaidFragment extends StcBaseFragment {

  /**
   * Built once by initializeComponentContext and reused afterwards; it stays null until the
   * fragment first needs a context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject so that attaching more than once, through either onAttach overload, hands the
   * fragment to the component only a single time.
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
    // Before attach the host context is null, and unless the flag has turned this check off, the
    // override returns null instead of building a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The component is taken from this fragment, cast to BillsPrepaidListener and given the
    // fragment cast to StcBillsPrepaidFragment; a subclass of any other type would fail that cast
    // with ClassCastException.
    if (!injected) {
      injected = true;
      ((BillsPrepaidListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .onBillsPrepaidReady((StcBillsPrepaidFragment) ObjectUtils2.identity(this));
    }
  }

  /**
   * Called when the fragment is attached.
   *
   * @param activity The activity where the fragment was attached to.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper already built for one activity must not be reused for another, so attaching to a
    // different activity fails this state check.
    Preconditions.checkState(
        this.componentContext == null
            || FragmentComponentManager.findActivity(this.componentContext) == activity,
        StringTable.decode(1598),
        new Object[0]);
    initializeComponentContext();
    inject();
  }

  /**
   * Called when the fragment is attached.
   *
   * @param context The context where the fragment was attached to.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the layout inflater cloned with the {@link FragmentComponentManager} context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a wrapped context means views inflated by this fragment get the component-aware
    // context rather than the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
        this));
  }
}
