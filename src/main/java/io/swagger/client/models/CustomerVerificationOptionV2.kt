/*
 * Describes one verification option with optional display texts, a nullable status flag and a type
 * string.
 */
package io.swagger.client.models

import app.support.StringTable

data class CustomerVerificationOptionV2(
    val title: String? = null,
    val description: String? = null,
    val actionTitle: String? = null,
    val verificationStatus: Boolean? = null,
    val verificationType: String? = null
) {
    /**
     * Joins six decoded fragments around the five fields; a null flag prints as null, not false.
     */
    override fun toString(): String = StringTable.decode(50137) + title +
            StringTable.decode(50138) + description +
            StringTable.decode(50139) + actionTitle +
            StringTable.decode(50140) + verificationStatus +
            StringTable.decode(50141) + verificationType + StringTable.decode(50142)
}
