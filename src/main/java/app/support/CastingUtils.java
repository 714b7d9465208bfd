package app.support;

public abstract class CastingUtils implements HeaderSink {
    public static ContactTransferRepository resolveTyped(AppProvidersModule module, ContactTransferApi2 repository) {
        // Casts the checked result, so a provider returning another type throws
        // ClassCastException.
        return (ContactTransferRepository) NullChecks.checkNotNull(module.provideUserRepository(repository));
    }
}
