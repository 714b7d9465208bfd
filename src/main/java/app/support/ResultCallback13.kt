package app.support

/**
 * Binds a fixed state to a function so it fits a state-callback slot.
 */
class ResultCallback13(
    private val function: (UploadDocumentState) -> Unit,
    private val argument: UploadDocumentState
) : ((UploadDocumentState) -> Unit) {

    // Always forwards the captured state; the received one is ignored
    fun invokeCallback(state: UploadDocumentState) {
        function(argument)
    }

    override fun invoke(state: UploadDocumentState) {
        invokeCallback(state)
    }

}
