package app.support

// The country search's Hilt module, written from its provider factories ResponseResolver and SearchRepositoryResolver
class CountrySearchModule {
    fun provide(factory: RetrofitClientFactory): CountryApi =
        factory.createService(CountryApi::class.java)

    fun provideSearchRepository(repository: SearchFlowRepository): SearchFlowRepository = repository
}
