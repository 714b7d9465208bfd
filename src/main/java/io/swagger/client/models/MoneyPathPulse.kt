package io.swagger.client.models

import app.support.StringTable

/**
 * Only currentSpend must be given; typicalSpend and difference default to null.
 */
data class MoneyPathPulse (
    val currentSpend: Int,
    val typicalSpend: Int? = null,
    val difference: Int? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(16750) + currentSpend + StringTable.decode(16751) + typicalSpend + StringTable.decode(16752) + difference + StringTable.decode(16753)
}
