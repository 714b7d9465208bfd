/*
 * Activity base that performs its component injection at most once. The constructor registers a
 * ContextCallback through addOnContextAvailableListener, and inject() fetches the generated
 * component, casts it to ResultListener6 and hands it this activity as a NavigationActivity.
 */
package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects itself through its generated component.
 */
public abstract class InjectedActivity extends BaseActivity2 {
    private boolean injected = false;

    public InjectedActivity() {
        initListeners();
    }

    private void initListeners() {
        addOnContextAvailableListener(new ContextCallback(this));
    }

    @Override
    protected void inject() {
        // The flag makes every inject() call after the first do nothing.
        if (!injected) {
            injected = true;
            ResultListener6 component = (ResultListener6) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent();
            // Throws ClassCastException if the runtime subclass isn't a NavigationActivity.
            component.onResult((NavigationActivity) ObjectUtils2.identity(this));
        }
    }
}
