package app.support

import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow


class RemoteCallFlow constructor(
    private val config: Checkable,
    private val service: NafathRemoteSource,
    private val paging: NafathBundleWriter,
    private val gson2: Gson
) : SafeApiRepository(config, service, paging, gson2), FlowProvider6 {

    /**
     * Every call builds a new safeApiCall around a fresh fetchNafath call.
     */
    override fun getFlow(): Flow<*> = safeApiCall { createCall() }

    private fun createCall() =
        service.fetchNafath()
}
