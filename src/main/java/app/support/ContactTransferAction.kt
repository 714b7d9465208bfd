/*
 * Wraps a ContactTransferRequest as a BaseHelper value.
 */
package app.support

import io.swagger.client.model.ContactTransferRequest

data class ContactTransferAction(val request: ContactTransferRequest) : BaseHelper()
