/*
 * Supplies the Fawazeer API from the Retrofit client factory; the other two providers return their
 * argument typed as an interface.
 */
package app.support

class ServiceModule {

    fun provideChatService(retrofitClient: RetrofitClientFactory) : FawazeerApi =
        retrofitClient.createService(FawazeerApi::class.java)

    fun providePaymentRepository( paymentRepositoryImpl: FawazeerRepositoryImpl): FawazeerRemoteDataSource =
        paymentRepositoryImpl

    fun provideChatRepository(chatRepositoryImpl: FawazeerMapperFactory): FawazeerRepository =
        chatRepositoryImpl
}
