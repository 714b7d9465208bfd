/*
 * Activity base that wires Hilt injection. The constructor registers a context-available listener,
 * the component manager is created lazily under double-checked locking, and inject calls the
 * generated component's onActivity at most once per instance. onCreate attaches the
 * SavedStateHandleHolder when the application is a GeneratedComponentManager, onDestroy clears it,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.support;

import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltActivityBase 
	extends BaseActivity
	implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object lock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;
	
	private void injectSavedState() {
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
			// Extras are filled from the activity's default creation extras only when the holder
			// reports itself invalid.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}
	
	/**
	 * Protected so subclasses can supply another manager; getComponentManager calls it at most
	 * once per activity.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}
	
	private void registerContextListener() {
		addOnContextAvailableListener(new ContextAvailableForwarder(this));
	}
	
	protected void inject() {
		if (!injected) {
			injected = true;
			((ResponseHandler2) generatedComponent()).onActivity((BaseActivity2) ObjectUtils2.identity(this));
		}
	}
	
	public HiltActivityBase() {
		super();
		
		registerContextListener();
	}
	
	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		injectSavedState();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The holder stays null when the application is not a GeneratedComponentManager, hence the
		// check.
		if (this.savedStateHandleHolder != null) {
			this.savedStateHandleHolder.clear();
		}
	}
	
	public final ActivityComponentManager getComponentManager() {
		Object lockObject;
		 if (this.componentManager == null) {
			 lockObject = this.lock;
			 synchronized (lockObject) {
				 // Second check inside the lock stops two threads that both saw null from each
				 // creating a manager.
				 if (this.componentManager == null) {
					 this.componentManager = createComponentManager();
				 }
			 }
		 }
		 
		 return this.componentManager;
	}
}
