package io.swagger.client.models.ticketcancellation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Cancels one support ticket, with the customer's comment.
 */
@Keep
data class TicketCancellationRequest(
	@SerializedName("TicketId") val ticketId: String? = null,
	@SerializedName("CustomerComment") val customerComment: String? = null
)
