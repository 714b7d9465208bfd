/*
 * Reads the server's reply to an update: the resulting entries, a lifetime in minutes and the
 * identifiers given to updated items.
 */
package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.userinformation.model.UpdatedUserInformationData

/**
 * An explicit JSON null still overrides these defaults, so each field stays nullable.
 */
internal data class UpdateUserInformationResponse(
    @SerializedName("userInfoData") val _userInformationData: List<UserInformationDataResponse>? = emptyList(),
    @SerializedName("ttlMins") val _ttlMinutes: Long? = 0,
    @SerializedName("updatedItems") val updatedItems: List<UpdatedUserInformationData>? = null,
)
