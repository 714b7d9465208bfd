package app.support;

public abstract class ModelExtractor implements ResultSource {
    /**
     * The cast throws ClassCastException if the provided value is not a ContactTransferStatusApi.
     */
    public static ContactTransferStatusApi unwrapResult(AppProvidersModule repository) {
        return (ContactTransferStatusApi) ResultUnwrapper.checkNotNull(repository.provideUser());
    }
}
