/*
 * Builds the app's dependencies by hand. API services come from the ApiClientManager singleton or
 * from a RetrofitClientFactory. Repositories are built from those services plus a connectivity
 * checker, a Nafath bundle writer and a Gson. Callers must resolve the inputs first:
 * provideAppConfig before provideSessionRepository, and provideServiceLocator before any provider
 * that calls createService.
 */
package app.support

import android.content.Context
import com.google.gson.Gson

class AppProvidersModule {
    fun provideGson(): Gson {
        // newBuilder copies the default Gson settings, and serializeNulls makes null fields appear
        // as JSON null instead of being dropped.
        return Gson().newBuilder().serializeNulls().create()
    }

    fun provideSettings(): UnregisterApi {
        return ApiClientManager.getInstance().settingsService
    }

    fun provideServiceLocator(): RetrofitClientFactory {
        return ApiClientManager.getInstance().primaryRetrofit
    }

    fun provideUser(): ContactTransferStatusApi {
        return ApiClientManager.getInstance().cashbackService
    }

    fun provideUserRepository(userRemoteSource: ContactTransferStatusApi): ContactTransferRepository {
        return TransferFlowRepository(userRemoteSource)
    }

    fun provideSessionRepository(appConfigRemoteSource: NafathApi): NafathRemoteSource {
        return NafathApiImpl(appConfigRemoteSource)
    }

    /**
     * Takes the same four inputs as provideCardRepository and provideAccountRepository; only the
     * implementation class built from them differs.
     */
    fun provideTransactionRepository(
        connectivity: Checkable,
        remoteSource: NafathRemoteSource,
        cacheLocalSource: NafathBundleWriter,
        gson: Gson
    ): FlowProvider6 {
        return RemoteCallFlow(connectivity, remoteSource, cacheLocalSource, gson)
    }

    fun provideCardRepository(
        connectivity: Checkable,
        remoteSource: NafathRemoteSource,
        cacheLocalSource: NafathBundleWriter,
        gson: Gson
    ): NafathVerificationService {
        return NafathRepositoryImpl(connectivity, remoteSource, cacheLocalSource, gson)
    }

    fun provideAccountRepository(
        connectivity: Checkable,
        remoteSource: NafathRemoteSource,
        cacheLocalSource: NafathBundleWriter,
        gson: Gson
    ): NafathStatusApi {
        return NafathStatusRepositoryImpl(connectivity, remoteSource, cacheLocalSource, gson)
    }

    /**
     * Returns a ConnectivityChecker bound to the given Context, which is the Checkable the three
     * Nafath repository providers take as their first argument.
     */
    fun provideStorage(context: Context): Checkable {
        return ConnectivityChecker(context)
    }

    fun provideAnalytics(): CustomerService {
        return CustomerService.getInstance()
    }

    fun provideNafathWriter(context: Context, gson: Gson): NafathBundleWriter {
        return NafathBundleStorage(context, gson)
    }

    /**
     * Services built this way come from the RetrofitClientFactory passed in, which is the
     * primaryRetrofit returned by provideServiceLocator.
     */
    fun provideTokenApi(client: RetrofitClientFactory): CustomerStatusApi {
        return client.createService(CustomerStatusApi::class.java)
    }

    fun provideAppConfig(): NafathApi {
        return ApiClientManager.getInstance().walletCardService
    }

    fun provideCardApi(client: RetrofitClientFactory): CardPinRuleApi {
        return client.createService(CardPinRuleApi::class.java)
    }

    fun provideCardsApi(client: RetrofitClientFactory): OptOutApi {
        return client.createService(OptOutApi::class.java)
    }

    fun provideBillsApi(client: RetrofitClientFactory): TopUpLimitApi {
        return client.createService(TopUpLimitApi::class.java)
    }
}
