/*
 * Supplies the purchase error fragment with a Hilt component-aware context and performs its member
 * injection once, on attach. Both onAttach overloads create the ContextWrapper on first need and
 * then call inject, which a flag limits to a single component callback for the life of the
 * instance. getContext returns the wrapper instead of the host context, and onGetLayoutInflater
 * binds the inflater to a wrapper so inflated views use the same component.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.StringTable;
import app.support.ObjectUtils2;
import app.support.PurchaseErrorListener;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_PurchaseErrorFragment extends StcBaseFragment {
   private ContextWrapper componentContext;
   /**
    * Read when the wrapper is built; when true, getContext keeps handing out the wrapper after
    * detach leaves super.getContext() null.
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
      // Null only when detached with the flag clear; otherwise the lazily built wrapper.
      return super.getContext() == null && !this.disableGetContextFix ? null : this.createContext();
   }

   private Context createContext() {
      this.initializeComponentContext();
      return this.componentContext;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before calling out, so any later onAttach leaves injection alone.
         this.injected = true;
         ((PurchaseErrorListener)((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onPurchaseError((PurchaseErrorFragment) ObjectUtils2.identity(this));
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The wrapper outlives detach, so a reattach must target the same activity it was built for;
      // otherwise the state check fails.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(83885), new Object[0]);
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
      // Returns a copy of the inflater whose context is a component wrapper around the original
      // inflater.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
