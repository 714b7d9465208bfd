/*
 * Pairs a parent category's code and id, both optional; toString interleaves them with decoded
 * fixed text.
 */
package io.swagger.client.models

import app.support.StringTable

data class ReadableParentCategory (
    val code: kotlin.String? = null,
    val id: Long? = null
) {
    override fun toString(): String {
        return StringTable.decode(45041) + code + StringTable.decode(45042) + id + StringTable.decode(45043)
    }

}
