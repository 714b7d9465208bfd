/*
 * Wraps a single optional string id; toString places it between two decoded fragments.
 */
package io.swagger.client.models

import app.support.StringTable

data class CreateOrderResponseDTO(
    val id: String? = null
) {
    override fun toString(): String = StringTable.decode(55783) +
            id + StringTable.decode(55784)
}
