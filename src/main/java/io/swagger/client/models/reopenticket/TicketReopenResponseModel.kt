/*
 * Reopen result; with no SerializedName, Gson matches the JSON keys TicketId and FileId to the
 * property names.
 */
package io.swagger.client.models.reopenticket

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TicketReopenResponseModel constructor (
		val TicketId: UUID? = null,
		val FileId: String? = null
)
