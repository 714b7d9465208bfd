/*
 * Hilt base class for the failed-wallet fragment. On attach it wraps the host context in a
 * component context and asks the generated component to inject the fragment, once only. getContext
 * and onGetLayoutInflater both hand out the wrapped context, so views and lookups resolve through
 * the component. Either onAttach overload triggers the setup.
 */
package sa.com.brasafen.ui.wallet.failed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.support.ObjectUtils2;
import dagger.hilt.internal.Preconditions;
import app.support.StringTable;
import app.support.WalletFailedListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public abstract class Hilt_WalletFailedFragment extends StcBaseFragment {

	/**
	 * Built lazily from the base context on the first attach and reused afterwards; getContext
	 * returns it.
	 */
	private ContextWrapper componentContext;

	/**
	 * Read once, together with the wrapper, from the same base context.
	 */
	private boolean disableGetContextFix;

	/**
	 * Lets the injection body run only once, even though both onAttach overloads call inject.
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
		// Returns null while the fragment has no base context, unless the flag disables that
		// check, in which case the cached wrapper is returned.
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
			// The flag is set before the component call, so a nested or repeated attach does not
			// inject a second time.
			this.injected = true;
			((WalletFailedListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent()).onWalletFailed((WalletFailedFragment) ObjectUtils2.identity(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		boolean attachedToSameActivity;
		// A wrapper left over from an earlier attach must belong to this same activity, or
		// checkState throws IllegalStateException.
		if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
			attachedToSameActivity = false;
		} else {
			attachedToSameActivity = true;
		}

		Preconditions.checkState(attachedToSameActivity, StringTable.decode(42890), new Object[0]);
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
		// The inflater is cloned so that inflated views receive the wrapped component context
		// rather than the plain one.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
