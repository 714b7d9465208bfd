package app.support

/**
 * The spinning game details form's check: the name, the chosen date and the picked contacts, each
 * as its mapper judged it.
 */
data class TransactionRequest(
    val mappedString: Boolean,
    val validatedDate: Boolean,
    val isListNotEmpty: Boolean
) {
    /** The form may go on only when all three parts pass. */
    val isValid: Boolean
        get() = mappedString && validatedDate && isListNotEmpty
}
