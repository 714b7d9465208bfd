package app.support

/**
 * The UploadDocumentState fixed at construction is the one function always receives.
 */
class BoundFunctionInvoker(private val function : (UploadDocumentState) -> Unit, private val uploadDocumentState: UploadDocumentState) : (UploadDocumentState) -> Unit {

    override fun invoke(state: UploadDocumentState) {
        dispatch(state)
    }

    // Always forwards the captured state, not the one passed in.
    fun dispatch(state: UploadDocumentState) {
        function(uploadDocumentState)
    }

}
