/*
 * Describes one user-information entry as sent to the server: its type, value, label, identifier
 * and associated details.
 */
package com.peltara.identityprotectionhostedcore.internal.userinformation.network

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.AssociatedInformation
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType

/**
 * Every field is optional because this one shape fills the adds, deletes and modifies lists alike,
 * and Gson leaves unset fields out.
 */
internal data class UserInformationDataRequest(
    @SerializedName("userInfoType") val userInfoType: UserInformationType? = null,
    @SerializedName("value") val information: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("guid") val guid: String? = null,
    @SerializedName("associatedInfos") val associatedInformation: List<AssociatedInformation>? = null,
)
