package app.support

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A module that provides the remittance additional info repositories and API.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class CommonModule {

    /**
     * Each provider binds an interface to the given instance, shared once per singleton component.
     */
    @Singleton
    @Provides
    fun provideSessionStorage(
        sessionStorage: RemittanceAdditionalInfoRepository
    ): RemittanceInfoRepository {
        return sessionStorage
    }

    @Singleton
    @Provides
    fun provideResourceHolder(
        resourceHolder: RemittanceAdditionalInfoRepositoryImpl
    ): AdditionalInfoRepository {
        return resourceHolder
    }

    @Singleton
    @Provides
    fun provideConfigService(
        retrofitBuilder: RetrofitClientFactory
    ): RemittanceAdditionalInfoApi {
        // The API implementation comes from the RetrofitClientFactory and is reused as a singleton.
        return retrofitBuilder.createService(RemittanceAdditionalInfoApi::class.java)
    }
}
