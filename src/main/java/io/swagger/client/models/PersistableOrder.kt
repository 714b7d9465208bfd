/*
 * Carries an optional amount and account number as strings, with a toString built from StringTable
 * pieces.
 */
package io.swagger.client.models

import app.support.StringTable

data class PersistableOrder (

        val amount: kotlin.String? = null,

        val accountNum: kotlin.String? = null
) {

    override fun toString(): String  {
        return StringTable.decode(34883) + amount + StringTable.decode(34884) + accountNum + StringTable.decode(34885)
    }
}
