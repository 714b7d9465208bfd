/*
 * Describes whether and how a ticket may be reopened, with prompt texts, a BigDecimal survey
 * value, the input fields to fill and the survey id, as parsed from JSON by Gson.
 */
package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so a missing key, AllowToReopen included, leaves
 * the property null rather than false.
 */
@Keep
data class TicketToReOpenModel(
    @SerializedName("ReopenMessage")
    val reopenMessage: String? = null,
    @SerializedName("SurveyReopenvalue")
    val surveyReopenvalue: BigDecimal? = null,
    @SerializedName("ReopenTitle")
    val reopenTitle: String? = null,
    @SerializedName("DescriptionReopenMessage")
    val descriptionReopenMessage: String? = null,
    @SerializedName("Fields")
    val fields: List<TicketToReopenFields>? = null,
    @SerializedName("AllowToReopen")
    val allowToReopen: Boolean? = null,
    @SerializedName("SurveyId")
    val surveyId: String? = null
)
