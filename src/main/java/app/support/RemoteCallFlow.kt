package app.support

import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

class RemoteCallFlow constructor(
    private val config: Checkable,
    private val service: NafathApi2,
    private val paging: NafathBundleWriter,
    private val gson2: Gson
) : SafeApiRepository(config, service, paging, gson2), FlowProvider6 {

    /**
     * A getter, so every read builds a new safeApiCall around a fresh fetchNafath call.
     */
    override val flow: Flow<*>
        get() = safeApiCall { createCall() }

    private fun createCall(): Call<NafathResponse2> =
        service.fetchNafath()
}
