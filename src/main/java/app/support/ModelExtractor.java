package app.support;

public abstract class ModelExtractor implements ResultSource {
    /**
     * The cast throws ClassCastException if the provided value is not a ContactTransferApi2.
     */
    public static ContactTransferApi2 unwrapResult(AppProvidersModule repository) {
        return (ContactTransferApi2) ResultUnwrapper.checkNotNull(repository.provideUser());
    }
}
