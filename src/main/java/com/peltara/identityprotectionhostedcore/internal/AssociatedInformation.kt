/*
 * Pairs an information string with an optional type, stored under the JSON keys value and type.
 */
package com.peltara.identityprotectionhostedcore.internal

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.userinformation.network.AssociatedInformationResponse

data class AssociatedInformation(
    @field:SerializedName("value") private val information: String,
    @field:SerializedName("type") private val associatedInformationType: AssociatedInformationType?
) {
    /**
     * Builds the model from a network AssociatedInformationResponse by copying its value and type;
     * internal, so only this module can use it.
     */
    internal constructor(response: AssociatedInformationResponse) : this(response.value, response.type)
}
