package app.support;

import dagger.internal.Preconditions;

public abstract class CastingUtils implements HeaderSink {
    public static ContactTransferRepository resolveTyped(AppProvidersModule module, ContactTransferApi2 repository) {
        // Casts the checked result, so a provider returning another type throws
        // ClassCastException.
        return (ContactTransferRepository) Preconditions.checkNotNull(module.provideUserRepository(repository));
    }
}
