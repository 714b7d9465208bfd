package app.support;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/**
 * Hilt's application base: it sits between the native-init application and MainApplication, owns
 * the application component (built by HiltComponentSupplier) and injects the application once,
 * from MainApplication2's setUp hook in onCreate.
 */
public abstract class HiltApplication extends MainApplication2 implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new HiltComponentSupplier(this));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    void setUp() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) generatedComponent()).injectMainApplication((MainApplication) ObjectUtils2.identity(this));
        }
    }
}
