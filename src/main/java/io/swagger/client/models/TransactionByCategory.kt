/*
 * Holds a transaction's amount and authorized date as required strings, plus an optional
 * description.
 */
package io.swagger.client.models

import app.support.StringTable

data class TransactionByCategory(

    val amount: String,
    val authorizedDate: String,
    val description: String? = null
) {
    /**
     * A null description is printed as the text null.
     */
    override fun toString(): String = StringTable.decode(31512) + amount + StringTable.decode(31513) + authorizedDate + StringTable.decode(31514) + description + StringTable.decode(31515)
}
