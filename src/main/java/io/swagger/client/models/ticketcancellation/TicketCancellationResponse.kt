package io.swagger.client.models.ticketcancellation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the ticket was cancelled.
 */
@Keep
data class TicketCancellationResponse(
	@SerializedName("IsCancelled") val isCancelled: Boolean? = null
)
