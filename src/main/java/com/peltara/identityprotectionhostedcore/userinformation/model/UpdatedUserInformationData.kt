package com.peltara.identityprotectionhostedcore.userinformation.model

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType

/**
 * Class representing the [UserInformationType] and guids for each added [UserInformationData].
 *
 * @property userInformationType is the [UserInformationType] of the associated [UserInformationData].
 * @property userInformationGuid is the unique identifier associated with the [UserInformationData].
 */
public data class UpdatedUserInformationData(
    @SerializedName("userInfoType") val userInformationType: UserInformationType,
    @SerializedName("guid") val userInformationGuid: String? = null,
)
