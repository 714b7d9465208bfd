/*
 * Performs the same Hilt attachment for the web view fragment. Attaching wraps the host context
 * once in a component context, and that wrapper backs both getContext and the layout inflater. The
 * fragment is bound through its generated injector a single time, however often attach runs.
 */
package sa.com.brasafen.ui.webview;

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

public abstract class Hilt_WebViewFragment extends StcBaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebViewFragment_GeneratedInjector) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .bind((WebViewFragment) ObjectUtils2.identity(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Creating the wrapper and reading the opt-out flag happen together, and only on the first
    // call, so later calls reuse both even if the host context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach runs first so super.getContext() is set when the wrapper is built, and inject
    // follows initialization so binding runs on an attached fragment.
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // An already wrapped context must belong to the activity being attached to.
    Preconditions.checkArgument(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity ,
        StringTable.decode(78061), new Object[]{});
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
    // Cloning the inflater with a wrapper tied to this fragment makes views inflated from it
    // resolve their context through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
