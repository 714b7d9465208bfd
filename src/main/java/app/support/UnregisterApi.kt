/*
 * Retrofit suspend call that sends DELETE to v2/auth/unregister and returns the Successful body.
 */
package app.support

import io.swagger.client.model.Successful

import retrofit2.http.DELETE

interface UnregisterApi {
    @DELETE("v2/auth/unregister")
    suspend fun unregister(): Successful
}
