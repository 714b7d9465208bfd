/*
 * Wraps a blocking Retrofit call in a flow that emits one Status. It emits NoNetwork when the
 * connectivity check fails and Success with the body on a 2xx response. Any other response gives
 * ServerError with the Gson-parsed error body, and Error is emitted when the call or the parsing
 * throws. flowOn(Dispatchers.IO) runs execute() on an IO thread rather than on the collector's
 * thread.
 */
package app.support

import com.google.gson.Gson
import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.HttpException

abstract class SafeApiRepository constructor(
    private val connectivity: Checkable,
    private val responseHandler: NafathRemoteSource,
    private val analytics: NafathBundleWriter,
    private val gson: Gson
) {

    private fun isNetworkAvailable(): Boolean {
        return connectivity.check()
    }

    fun <T : Any> safeApiCall(apiCall: () -> Call<T>): Flow<Status<T>> {
        return flow {
            // The check and the call run only when the flow is collected, and again on each
            // collection, not when safeApiCall is invoked.
            if (!isNetworkAvailable()) {
                emit(Status.NoNetwork(errorModel = StcError()))
            } else {
                try {
                    val value = apiCall().execute()
                    if (value.isSuccessful) {
                        // A successful response can have no body, for example a 204, so Success
                        // may carry null.
                        emit(Status.Success(value.body() as T?))
                    } else {
                        // With no error body, Gson returns null and errorModel is null. Malformed
                        // JSON throws and is caught below.
                        val errorResponse =
                            gson.fromJson(value.errorBody()?.string(), StcError::class.java) as StcError?
                        emit(Status.ServerError(errorModel = errorResponse))
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        emit(Status.Error(errorModel = StcError()))
                    } else {
                        emit(Status.Error(errorModel = StcError()))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
