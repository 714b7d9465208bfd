/*
 * Models the result of an API call as either a Success carrying the returned data or an Error
 * carrying an optional error model.
 */
package io.swagger.client.models

import app.support.StringTable

sealed class APIResponse<T>() {

    data class Success<T>(val data: T): APIResponse<T>() {
        override fun toString() = StringTable.decode(36835) + data + StringTable.decode(36836)
    }

    data class Error<T>(val error: ErrorModelResponse?): APIResponse<T>() {
        override fun toString() = StringTable.decode(2824) + error + StringTable.decode(2825)
    }
}
