/*
 * Base class for a fragment that sets up Hilt dependency injection for it. On attach it wraps the
 * host context in a component-aware ContextWrapper, created lazily and only once. It then runs a
 * one-time injection through the fragment's component. getContext and onGetLayoutInflater both
 * expose this wrapped context so that lookups and inflated views see the component. The fields
 * hold state across the fragment's life, which is why a second attach reuses the same wrapper and
 * skips injection.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.CrmFormFileAttachmentFieldFragment_GeneratedInjector;
import app.support.StringTable;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.ui.fragment.BaseFragment;

public abstract class Hilt_CrmFormFileAttachmentFieldFragment extends BaseFragment {
  /**
   * Created once from the host context and reused for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; it decides whether getContext may return
   * the wrapper while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Ensures the injector call runs once, even though both onAttach overloads and re-attachment
   * call inject().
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
    // While detached, the method returns null to match the platform's behaviour, unless the fix
    // flag disables that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection so that a re-entrant call cannot inject twice.
      injected = true;
      ((CrmFormFileAttachmentFieldFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .injectFragment((CrmFormFileAttachmentFieldFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A wrapper that already exists must belong to this same activity, because the wrapper is
    // never rebuilt after the first attach.
    Preconditions.checkArgument(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringTable.decode(40721), new Object[0]);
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
    // The inflater is cloned with a component wrapper so that views inflated by this fragment can
    // reach its injection component.
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }


}
