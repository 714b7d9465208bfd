/*
 * Immutable key and value pair whose toString joins both with StringTable separators.
 */
package io.swagger.client.model

import app.support.StringTable

data class ForgetPasswordOtp (
        val key: String,
        val value: String
) {
    override fun toString(): String {
        return StringTable.get(70336) + key + StringTable.get(70337) + value + StringTable.get(70338)
    }
}
