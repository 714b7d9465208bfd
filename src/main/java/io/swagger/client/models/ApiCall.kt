/*
 * Abstracts one blocking call that returns a Retrofit Response of T.
 */
package io.swagger.client.models

import retrofit2.Response

internal interface ApiCall<T> {
    fun call(): Response<T>
}
