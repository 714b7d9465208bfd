package com.peltara.identityprotectionhostedcore.internal

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private; Gson fills them by reflection using the serialized names.
 */
internal data class AssociatedInformation(
    @field:SerializedName("value") private val information: String,
    @field:SerializedName("type") private val associatedInformationType: AssociatedInformationType?
)
