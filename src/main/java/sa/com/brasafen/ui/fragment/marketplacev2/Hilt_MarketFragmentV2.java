/*
 * Lets a fragment take part in Hilt injection. It builds a component context wrapper around the
 * host context once, hands that wrapper out from getContext, and runs member injection on the
 * first attach. Both onAttach overloads create the wrapper before calling inject, so the component
 * is reachable when injection runs. onGetLayoutInflater gives views inflated through this fragment
 * a wrapped context as well.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ObjectUtils2;
import app.support.MarketFragmentV2Injector;
import app.support.StringTable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_MarketFragmentV2 extends StcBaseFragment {
   /**
    * Created lazily by initializeComponentContext on first need and then reused for as long as
    * this fragment instance lives.
    */
   private ContextWrapper componentContext;
   /**
    * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
    * after the base context is gone.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject so that injection runs only once, even when both onAttach overloads are called.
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
      // With no base context and the fix enabled, returns null rather than a wrapper around a
      // context that is no longer attached.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // Set before the injector call so that a second attach skips injection.
         this.injected = true;
         ((MarketFragmentV2Injector)((GeneratedComponentManager<?>)ObjectUtils2.identity(this)).generatedComponent()).injectMarketFragmentV2((MarketFragmentV2)ObjectUtils2.identity(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = this.componentContext;
      // A wrapper left from an earlier attach must belong to this same activity; otherwise
      // checkState throws.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, StringTable.decode(39094), new Object[0]);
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
      // Clones the inflater into a context wrapped by FragmentComponentManager around the inflater
      // and this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
