package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ServerResolver implements Provider {

    /**
     * Resolves a {@link QrTransferRepository} provided by the given {@link ServiceProvidersModule}
     * for the given {@link QrTransferRepositoryImpl}.
     *
     * @param serviceProvidersModule the module used to obtain the interface
     * @param qrTransferRepositoryImpl the implementation passed to the module
     * @return the resolved QrTransferRepository
     */
    public static QrTransferRepository resolve(
            ServiceProvidersModule serviceProvidersModule,
            QrTransferRepositoryImpl qrTransferRepositoryImpl
    ) {
        // The cast assumes the module returns a QrTransferRepository. Any other type fails with
        // ClassCastException.
        return Preconditions.checkNotNull(
                serviceProvidersModule.provideQrTransferRepository(qrTransferRepositoryImpl));
    }
}
