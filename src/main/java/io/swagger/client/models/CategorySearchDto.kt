/*
 * Pairs an optional id with an optional name; toString joins both between decoded text fragments.
 */
package io.swagger.client.models

import app.support.StringTable

data class CategorySearchDto(
    val id: Long? = null,
    val name: String? = null
) {
    override fun toString(): String = StringTable.decode(10693) + id +
            StringTable.decode(10694) + name + StringTable.decode(10695)
}
