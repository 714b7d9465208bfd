/*
 * Gets a ContactTransferRepository from module.provideUserRepository and fails through
 * Preconditions.checkNotNull if it returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class CastingUtils implements Provider {
    public static ContactTransferRepository resolveTyped(AppProvidersModule module, ContactTransferStatusApi repository) {
        return Preconditions.checkNotNull(module.provideUserRepository(repository));
    }
}
