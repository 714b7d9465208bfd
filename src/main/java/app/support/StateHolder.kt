package app.support

/**
 * Provides the shared, lazily created [PrivacyPrefs] instance.
 */
class StateHolder private constructor() {

    /**
     * Lazy.value creates the instance on the first call and returns that same instance afterwards.
     */
    fun currentState(): PrivacyPrefs = PrivacyPrefs.lazyInstance().value
}
