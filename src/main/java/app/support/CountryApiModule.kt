package app.support

// The country search's Hilt module, written from its provider factory ResponseResolver
class CountryApiModule {
    fun provide(factory: RetrofitClientFactory): CountryApi =
        factory.createService(CountryApi::class.java)
}
