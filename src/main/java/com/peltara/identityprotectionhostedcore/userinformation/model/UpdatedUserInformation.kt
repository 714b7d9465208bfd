package com.peltara.identityprotectionhostedcore.userinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for data returned after updating user information.
 *
 * @property userInformation is the resulting [UserInformation].
 * @property updatedUserInformationData contains GUID information for added entries for future updates.
 */
public data class UpdatedUserInformation(
    @SerializedName("userInfo") var userInformation: UserInformation,
    @SerializedName("updatedItems") val updatedUserInformationData: List<UpdatedUserInformationData>? = null,
)
