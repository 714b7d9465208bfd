package com.peltara.identityprotectionhostedcore.userinformation.model

import com.google.gson.annotations.SerializedName
import com.peltara.identityprotectionhostedcore.internal.AssociatedInformation
import com.peltara.identityprotectionhostedcore.internal.userinformation.network.UserInformationDataResponse
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType

/**
 * Wrapper class for data associated with a [UserInformation].
 *
 * @property value is the value for a [UserInformationType].
 * @property userInfoType is the [UserInformationType] of [value].
 * @property label is a String value stored for display/reference use.
 * @property guid is the unique identifier of the entry.
 * @property associatedInformation is a list of AssociatedInformation associated with the [UserInformationData].
 */
public open class UserInformationData(
    @SerializedName("value") val value: String,
    @SerializedName("userInfoType") val userInfoType: UserInformationType?,
    @SerializedName("label") val label: String? = null,
    @SerializedName("guid") val guid: String? = null,
    @SerializedName("associatedInfos") val associatedInformation: List<AssociatedInformation>? = null,
) {
    /**
     * Each associated entry is converted with the AssociatedInformation constructor. An empty
     * result becomes null, so a response with no associated entries looks the same as one built
     * without them, e.g. zero associatedInfos gives null, not an empty list.
     */
    internal constructor(userInformationDataResponse: UserInformationDataResponse) : this(
        value = userInformationDataResponse.value,
        userInfoType = userInformationDataResponse.userInformationType,
        label = userInformationDataResponse.label,
        guid = userInformationDataResponse.guid,
        associatedInformation = userInformationDataResponse.associatedInformation?.map(::AssociatedInformation)?.ifEmpty { null },
    )
}
