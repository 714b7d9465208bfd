/*
 * Describes one input field for reopening a ticket: its id, name, type, whether it is required,
 * and an optional regex with its error message.
 */
package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Unlike the string properties, mandatory and callDependentFields default to false, so they read
 * false when the JSON omits them.
 */
@Keep
data class TicketToReopenFields(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Mandatory")
    val mandatory: Boolean = false,
    @SerializedName("Regex")
    val regex: String? = null,
    @SerializedName("RegexErrorMessage")
    val regexErrorMessage: String? = null,
    @SerializedName("CallDependentFields")
    val callDependentFields: Boolean = false
)
