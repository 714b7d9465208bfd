package io.swagger.client.models

import app.support.StringTable

/**
 * The dates and remainingDays are kept as strings and not parsed here; every field may be null.
 */
data class OptOutJourney (
    val redirectKey: String? = null,
    val gracePeriodEndDate: String? = null,
    val gracePeriodEndDateInfo: String? = null,
    val remainingDays: String? = null
) {
    // Field labels are looked up in the string table by index.
    override fun toString(): String = StringTable.decode(64114) + redirectKey + StringTable.decode(64115) + gracePeriodEndDate + StringTable.decode(64116) + gracePeriodEndDateInfo + StringTable.decode(64117) + remainingDays + StringTable.decode(64118)
}
