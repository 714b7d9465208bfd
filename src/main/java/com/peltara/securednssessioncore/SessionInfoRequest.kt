/*
 * Request body whose three fields Gson maps to the same JSON names, each defaulting to empty.
 */
package com.peltara.securednssessioncore

import com.google.gson.annotations.SerializedName

data class SessionInfoRequest(
    @SerializedName("deviceId")
    val deviceId: String = "",
    @SerializedName("tenantId")
    val tenantId: String = "",
    @SerializedName("userAgent")
    val userAgent: String = ""
)
