/*
 * Builds the ApiClient as a NafathBundlePresenter from its four dependencies, then wraps that
 * client in a NafathBundleHolder2 data source.
 */
package app.support

import com.google.gson.Gson

class ApiModule {

    fun provideRepository(checkable: Checkable, api: NafathRemoteSource, writer: NafathBundleWriter, gson: Gson): ApiClient {
        return NafathBundlePresenter(checkable, api, writer, gson)
    }

    fun provideDataSource(apiClient: ApiClient): NafathBundleHolder {
        return NafathBundleHolder2(apiClient)
    }
}
