/*
 * Reads the reply to a fetch of user information: its entries and a lifetime in minutes.
 */
package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName

/**
 * Same keys as the update reply, without updatedItems.
 */
internal data class UserInformationResponse(
    @SerializedName("userInfoData") val _userInformationData: List<UserInformationDataResponse>? = emptyList(),
    @SerializedName("ttlMins") val _ttlMinutes: Long? = 0,
)
