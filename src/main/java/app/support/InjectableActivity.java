/*
 * Registers an ActivityContextCallback from the constructor. On inject, it passes this activity to
 * the generated Hilt component's onEvent, and the injected2 flag makes later calls do nothing.
 */
package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity2 {

    private boolean injected2 = false;

    public InjectableActivity() {
        injectDependencies();

    }

    private void injectDependencies() {
        addOnContextAvailableListener(new ActivityContextCallback(this));
    }

    @Override
    protected void inject() {
        // Runs the generated component's injection only once.
        if (!injected2) {
            injected2 = true;
            ((EventListener) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
                    .onEvent((NafathActivity) ObjectUtils2.identity(this));
        }
    }

}
