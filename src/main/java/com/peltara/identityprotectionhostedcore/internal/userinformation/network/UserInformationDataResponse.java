package com.peltara.identityprotectionhostedcore.internal.userinformation.network;

import com.google.gson.annotations.SerializedName;
import com.peltara.identityprotectionhostedcore.userinformation.UserInformationType;

import java.util.ArrayList;
import java.util.List;

/**
 * One user-information entry of a response, under the wire names UserInformationDataRequest sends.
 */
public class UserInformationDataResponse {
    @SerializedName("value")
    public String value;
    @SerializedName("userInfoType")
    public UserInformationType userInformationType;
    @SerializedName("label")
    public String label;
    @SerializedName("guid")
    public String guid;
    /** Empty, not null, when the response carries no associated entries. */
    @SerializedName("associatedInfos")
    public List<AssociatedInformationResponse> associatedInformation = new ArrayList<>();
}
