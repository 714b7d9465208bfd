package app.support

/**
 * Lets one fixed state stand in for a one-argument state callback.
 */
internal class CallbackWrapper(
    private val callback: (UploadDocumentState) -> Unit,
    private val value: UploadDocumentState
) : (UploadDocumentState) -> Unit {

    // Always forwards the captured value, not the argument.
    override fun invoke(input: UploadDocumentState) {
        callback(value)
    }
}
