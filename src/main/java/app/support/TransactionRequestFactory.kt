/*
 * Builds a TransactionRequest by sending each input to its own collaborator.
 */
package app.support

import java.util.Calendar

/**
 * Factory for creating [TransactionRequest] instances.
 */
class TransactionRequestFactory(
    private val stringMapper: StringMapper,
    private val dateMapper: DateValidator,
    private val listMapper: NonEmptyListChecker
) {
    fun create(
        stringValue: String?,
        dateValue: Calendar?,
        boolValue: Boolean,
        listValue: List<Any>
    ): TransactionRequest {
        // The nullable string and date are passed on unchanged, so the collaborators decide how
        // null is handled.
        return TransactionRequest(
            mappedString = stringMapper.map(stringValue),
            validatedDate = dateMapper.isEligible(dateValue, boolValue),
            isListNotEmpty = listMapper.isNotEmpty(listValue)
        )
    }
}
