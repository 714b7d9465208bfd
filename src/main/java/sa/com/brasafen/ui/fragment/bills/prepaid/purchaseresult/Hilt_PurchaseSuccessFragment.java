/*
 * Attaches a Hilt component-aware context to the purchase success fragment and injects its members
 * exactly once. On attach, either overload lazily builds the ContextWrapper and then calls inject,
 * whose flag prevents the component callback from repeating on later attaches. getContext exposes
 * that wrapper instead of the host context, and onGetLayoutInflater binds the inflater to a
 * wrapper so inflated views reach the same component.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.StringTable;
import app.support.PurchaseSuccessListener;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_PurchaseSuccessFragment extends StcBaseFragment {
   private ContextWrapper componentContext;
   /**
    * Captured with the wrapper; when true, getContext returns the wrapper even while
    * super.getContext() is null after detach.
    */
   private boolean disableGetContextFix;
   private boolean injected = false;

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public Context getContext() {
      // Returns null only while detached with the flag clear; otherwise returns the wrapper,
      // creating it on first use.
      return super.getContext() == null && !this.disableGetContextFix ? null : this.createContext();
   }

   private Context createContext() {
      this.initializeComponentContext();
      return this.componentContext;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set ahead of the callback, so a later onAttach does not inject a second
         // time.
         this.injected = true;
         ((PurchaseSuccessListener)((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onPurchaseSuccess((PurchaseSuccessFragment) ObjectUtils2.identity(this));
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The wrapper is reused across reattachment, so the activity now attaching must be the one
      // it wraps; a different activity fails the state check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(35422), new Object[0]);
      this.initializeComponentContext();
      this.inject();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a copy of the inflater bound to a component wrapper around the original inflater.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
