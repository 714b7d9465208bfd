/*
 * Wraps a ContactTransferRequest with value equality: two states are equal, and hash alike,
 * exactly when their requests are equal, and toString puts the request between two table strings.
 */
package app.support

import io.swagger.client.model.ContactTransferRequest

class ContactTransferRequestState(
    val request: ContactTransferRequest
) : BaseHelper() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactTransferRequestState) return false

        if (request != other.request) return false

        return true
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String =
        StringTable.decode(29536) +
                request +
                StringTable.decode(29537)
}
