package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.AssociatedInformationType

/**
 * One associated-information entry of a user-information response ("associatedInfos"), under the
 * wire names AssociatedInformation is written with.
 */
internal data class AssociatedInformationResponse(
    @SerializedName("value") val value: String,
    @SerializedName("type") val type: AssociatedInformationType?,
)
