/*
 * Returns the shared ApiClientManager's locationService, typed as TrustingApi.
 */
package app.support

class AppSettingsProvider {
    fun getSettings(): TrustingApi {
        return ApiClientManager.getInstance().locationService
    }
}
