/*
 * Dagger module that builds the QR transaction API from the Retrofit factory and binds the QR
 * transfer service and repository interfaces to their implementations.
 */
package app.support

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceProvidersModule {

    /**
     * Unscoped, unlike the two singleton bindings below.
     */
    @Provides
    fun provideBoundService(retrofit: RetrofitClientFactory): QrTransactionApi =
        retrofit.createService(QrTransactionApi::class.java)

    @Provides
    @Singleton
    fun provideQrTransferRepository2(repository: QrTransferServiceImpl): QrTransferService {
        return repository
    }

    @Provides
    @Singleton
    fun provideQrTransferRepository(repository: QrTransferRepositoryImpl): QrTransferRepository {
        return repository
    }
}
