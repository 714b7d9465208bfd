/*
 * Builds one update body that groups entries to add, delete and modify.
 */
package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName

/**
 * Lists left null are dropped from the JSON, since Gson skips null fields by default.
 */
internal data class UpdateUserInformationRequest(
    @SerializedName("adds") val add: List<UserInformationDataRequest>? = null,
    @SerializedName("deletes") val remove: List<UserInformationDataRequest>? = null,
    @SerializedName("modifies") val update: List<UserInformationDataRequest>? = null,
)
