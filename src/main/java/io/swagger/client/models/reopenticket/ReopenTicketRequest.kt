/*
 * Gson request body holding an optional survey UUID and CRM field list, written under the JSON
 * keys SurveyId and Fields.
 */
package io.swagger.client.models.reopenticket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.swagger.client.model.CrmFields
import java.util.UUID

@Keep
data class ReopenTicketRequest (
	@SerializedName("SurveyId") val surveyId: UUID? = null,
	@SerializedName("Fields") val crmFields : List<CrmFields>?  = null
)
