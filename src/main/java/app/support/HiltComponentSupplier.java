/*
 * Supplies the application's Hilt component on demand: get creates a fresh Builder, gives it an
 * ApplicationContextModule that wraps the stored application, and returns what build produces.
 */
package app.support;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public class HiltComponentSupplier implements ComponentSupplier {
    final HiltApplication appComponent;

    HiltComponentSupplier(HiltApplication componentManager) {
        this.appComponent = componentManager;
    }

    @Override
    public Object get() {
        return new Builder()
            .setContextModule(new ApplicationContextModule(appComponent))
            .build();
    }
}
