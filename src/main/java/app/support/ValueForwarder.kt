/*
 * Ignores the argument it is invoked with and calls the wrapped function with the stored value
 * instead.
 */
package app.support

class ValueForwarder(
    private val function: (UploadDocumentState) -> Unit,
    private val value: UploadDocumentState
) : Function1<UploadDocumentState, Unit> {
    override fun invoke(state: UploadDocumentState) {
        function.invoke(value)
    }
}
