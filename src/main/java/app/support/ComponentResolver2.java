/*
 * Fetches the storage object from the module for the given context, and throws when the module
 * returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

public abstract class ComponentResolver2 implements Provider {
    public static Checkable resolveComponent(AppProvidersModule appProvidersModule, Context context) {
        return Preconditions.checkNotNull(appProvidersModule.provideStorage(context));
    }
}
