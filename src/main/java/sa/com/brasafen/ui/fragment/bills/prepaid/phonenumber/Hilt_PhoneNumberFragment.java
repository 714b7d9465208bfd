/*
 * Gives the phone number fragment a Hilt component-aware context and injects its members once, at
 * attach time. Either onAttach overload builds the ContextWrapper on first use and then calls
 * inject, and the injected flag stops a later attach from running the component callback again.
 * getContext returns the wrapper rather than the host context, and onGetLayoutInflater binds
 * inflation to a wrapper so inflated views reach the same component.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.phonenumber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.StringTable;
import app.support.PhoneNumberListener;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_PhoneNumberFragment extends StcBaseFragment {
   private ContextWrapper componentContext;
   /**
    * Captured once alongside the wrapper; when true, getContext still returns the wrapper after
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
      // Null only while detached with the flag clear; otherwise the lazily created wrapper.
      return super.getContext() == null && !this.disableGetContextFix ? null : this.createContext();
   }

   private Context createContext() {
      this.initializeComponentContext();
      return this.componentContext;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set first, so any later onAttach skips the callback.
         this.injected = true;
         ((PhoneNumberListener)((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).accept((PhoneNumberFragment) ObjectUtils2.identity(this));
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The existing wrapper is kept across reattachment, so it must belong to the activity now
      // attaching; a mismatch fails the state check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringTable.decode(26790), new Object[0]);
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
      // Returns a copy of the inflater with a component wrapper around the original inflater as
      // its context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
