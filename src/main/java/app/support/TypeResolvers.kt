package app.support

/**
 * Holds no state; each method only narrows a type or asks the factory.
 */
class TypeResolvers {

    // Exposes the repository as its flow source interface
    fun requireSource(source: BeneficiaryRepository): RemittanceFlowSource = source

    // Exposes the implementation as its repository interface
    fun requireTarget(repositoryImpl: RemittanceRepositoryImpl): RemittanceRepository = repositoryImpl

    // Returns a service client typed by the API interface class, not by the concrete impl
    fun resolveService(factory: RetrofitClientFactory): RemittanceTransactionApi {
        // Nothing is cached here, so every call asks the factory again.
        val service = factory.createService(RemittanceTransactionApi::class.java)
        return service
    }
}
