/*
 * Wraps one optional Boolean result; toString prints it between looked-up text.
 */
package io.swagger.client.models.optoutbank

import app.support.StringTable

data class Successful(
    val result: Boolean? = null
) {
    override fun toString(): String  = StringTable.lookup(45453) + result +
            StringTable.lookup(45454)
}
