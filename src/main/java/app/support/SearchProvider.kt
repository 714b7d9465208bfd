package app.support

/**
 * Provides the country search source: the SearchFlow it is given, as its SearchSource interface.
 */
class SearchProvider {

    fun provide(resolveFlow: SearchFlow): SearchSource = resolveFlow
}
