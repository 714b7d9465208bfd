/*
 * Holds the mutable state behind an order summary: summary rows, contacts, slot entries, display
 * strings and the chosen date, time and period. Kotlin's generated copy() is shallow, so copies
 * share list instances until those lists are replaced.
 */
package app.support

import io.swagger.client.models.spinninggame.SlotDto
import sa.com.brasafen.data.model.LocalContact

/**
 * Every String field defaults to the same EncodedStrings.decode(5479) result. The time choice
 * starts at period 2, with date, hour and minute at zero and isNowSelected true.
 */
data class OrderSummaryState(
    var lisOfSummaryData: MutableList<TitledValue> = ArrayList(),
    var listOfContacts: MutableList<LocalContact> = ArrayList(),
    var listOfSlotDto: List<SlotDto> = ArrayList(),
    var nameGame: String = EncodedStrings.decode(5479),
    var totalAmount: String = EncodedStrings.decode(5479),
    var dateAndTime: String = EncodedStrings.decode(5479),
    var periodOfValidity: String = EncodedStrings.decode(5479),
    var message: String = EncodedStrings.decode(5479),
    var fee: String = EncodedStrings.decode(5479),
    var selectedPeriod: Int = 2,
    var selectedDate: Long = 0L,
    var selectedMinute: Int = 0,
    var selectedHour: Int = 0,
    var isNowSelected: Boolean = true,
)
