/*
 * Gson wrapper whose only field, read from the JSON key Response, holds the reopen result.
 */
package io.swagger.client.models.reopenticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReopenTicketResponse (

	@SerializedName("Response") val response : TicketReopenResponseModel? = null
)
