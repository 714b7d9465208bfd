/*
 * Retrofit interface that POSTs a GlobalKey body to global/key-value and suspends until a
 * GlobalValue is returned.
 */
package app.support

import io.swagger.client.model.GlobalKey
import io.swagger.client.model.GlobalValue
import retrofit2.http.Body
import retrofit2.http.POST

interface GlobalKeyValueApi {

    @POST("global/key-value")
    suspend fun getGlobalValue(@Body globalKey: GlobalKey): GlobalValue

}
