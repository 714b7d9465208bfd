/*
 * Holds one immutable snapshot of a card verification screen's UI: a loading flag, three nullable
 * one-shot events, an optional list of selectable options, six text fields that each have their
 * own error flag, and a flag for the continue action.
 */
package app.support

import sa.com.brasafen.data.model.CommonSelectedItem

/**
 * Every string field shares the same decoded default, and every flag starts false, so a new
 * instance begins with continue disabled and with no errors flagged.
 */
data class CardVerificationState(
    val loading: Boolean = false,
    val navigationEvent: ConsumableEvent<*>? = null,
    val options: List<CommonSelectedItem>? = null,
    val datePickerEvent: ConsumableEvent<*>? = null,
    val searchQuery: String = StringTable.decode(78905),
    val title: String = StringTable.decode(78905),
    val titleError: Boolean = false,
    val label: String = StringTable.decode(78905),
    val labelError: Boolean = false,
    val reference: String = StringTable.decode(78905),
    val referenceError: Boolean = false,
    val phoneNumber: String = StringTable.decode(78905),
    val phoneNumberError: Boolean = false,
    val hint: String = StringTable.decode(78905),
    val hintError: Boolean = false,
    val message: String = StringTable.decode(78905),
    val messageError: Boolean = false,
    val continueEnabled: Boolean = false,
    val errorEvent: ConsumableEvent<*>? = null
)
