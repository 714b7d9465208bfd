/*
 * Base fragment that sets up Hilt dependency injection for MoneyRequestFragment through Hilt's
 * FragmentComponentManager. On attach it builds a context wrapper tied to this fragment, caches
 * it, and then injects once. getContext and onGetLayoutInflater hand out that wrapped context, so
 * lookups and inflated views reach the fragment's component. super.onAttach must run first,
 * because the wrapper is built from super.getContext().
 */
package sa.com.brasafen.ui.wallet.request.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.MoneyRequestFragmentInjector;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_MoneyRequestFragment extends StcBaseFragment {
   /**
    * Built from the host context on the first attach and reused after that; it is null until then.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
    * cached wrapper even after the base context is gone.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject because both onAttach overloads can run for one attach. Without it the fragment
    * would be injected twice.
    */
   private boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // With the fix on, a detached fragment, whose base context is null, reports null instead of
      // the cached wrapper.
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a nested call to inject does nothing.
         this.injected = true;
         ((MoneyRequestFragmentInjector)((GeneratedComponentManager<?>)ObjectUtils2.identity(this)).generatedComponent()).inject((MoneyRequestFragment)ObjectUtils2.identity(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean noContextYet;
      if (wrapper == null) {
         noContextYet = true;
      } else {
         noContextYet = false;
      }

      // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
      // different activity fails here with an IllegalStateException whose message comes from
      // StringTable.
      Preconditions.checkState(noContextYet || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(30619), new Object[0]);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper lets views inflated by this fragment see the
      // component context rather than the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
