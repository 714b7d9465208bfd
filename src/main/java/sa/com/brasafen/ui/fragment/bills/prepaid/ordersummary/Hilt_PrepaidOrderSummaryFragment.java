/*
 * Wraps the fragment's host context in a Hilt component-aware ContextWrapper and runs member
 * injection once when the fragment attaches. Both onAttach overloads build the wrapper lazily and
 * then call inject, whose flag keeps the component callback from running a second time when the
 * fragment attaches again. getContext hands out that wrapper instead of the raw host context, and
 * onGetLayoutInflater binds the inflater to a wrapper as well, so inflated views see the same
 * component.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.StringTable;
import app.support.ObjectUtils2;
import app.support.PrepaidSummaryCallback;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_PrepaidOrderSummaryFragment extends StcBaseFragment {
   private ContextWrapper componentContext;
   /**
    * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
    * after detach leaves super.getContext() null.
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
      // Detached (super context null) and flag clear gives null; any other case gives the lazily
      // built wrapper.
      return super.getContext() == null && !this.disableGetContextFix ? null : this.createContext();
   }

   private Context createContext() {
      this.initializeComponentContext();
      return this.componentContext;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the callback runs, so any later onAttach skips injection.
         this.injected = true;
         ((PrepaidSummaryCallback)((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onSummaryLoaded((PrepaidOrderSummaryFragment) ObjectUtils2.identity(this));
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The wrapper survives detach and reattach, so a reattach to a different activity would
      // leave it bound to the old one; the state check fails instead.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(7854), new Object[0]);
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
