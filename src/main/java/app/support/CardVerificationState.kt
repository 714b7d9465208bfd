package app.support

/**
 * Every String field defaults to the same decoded table entry and every flag to false, so a fresh
 * state shows no loading, error or selection.
 */
data class CardVerificationState(
    val isLoading: Boolean = false,
    val primaryAction: ConsumableEvent<*>? = null,
    val options: List<*>? = null,
    val footerAction: ConsumableEvent<*>? = null,
    val cardNumber: String = StringTable.decode(78905),
    val title: String = StringTable.decode(78905),
    val isCallRequested: Boolean = false,
    val label: String = StringTable.decode(78905),
    val isSelected: Boolean = false,
    val reference: String = StringTable.decode(78905),
    val isDismissible: Boolean = false,
    val phoneNumber: String = StringTable.decode(78905),
    val isResendAllowed: Boolean = false,
    val hint: String = StringTable.decode(78905),
    val isErrorShown: Boolean = false,
    val message: String = StringTable.decode(78905),
    val isEnabled: Boolean = false,
    val isVerified: Boolean = false,
    val secondaryAction: ConsumableEvent<*>? = null
)
