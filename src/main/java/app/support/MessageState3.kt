package app.support

/**
 * As a data class, equality and hashCode come from message alone.
 */
data class MessageState3(val message: String) : PickerBase() {}
