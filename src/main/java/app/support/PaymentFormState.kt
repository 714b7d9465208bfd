package app.support

/**
 * Form starts disabled, with no events and separate header and footer upload states.
 */
data class PaymentFormState(
    val primary: ConsumableEvent? = null,
    val header: UploadDocumentState = UploadDocumentState(header = StringTable.decode(29633)),
    val footer: UploadDocumentState = UploadDocumentState(header = StringTable.decode(29634)),
    val enabled: Boolean = false,
    val leading: ConsumableEvent? = null,
    val trailing: ConsumableEvent? = null
)
