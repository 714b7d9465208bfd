/*
 * Wraps a single non-null comment string.
 */
package io.swagger.client.model

import app.support.StringTable

data class CustomerCommentList (
    val comment: String
) {
    override fun toString(): String {
        return StringTable.decode(65935) + comment + StringTable.decode(65936)
    }
}
