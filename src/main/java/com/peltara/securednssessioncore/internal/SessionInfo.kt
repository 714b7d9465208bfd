/*
 * Session data read by Gson, with each field bound to the JSON key of the same name. Every field
 * is a nullable string defaulting to null, so keys absent from the JSON stay null, and timestamps
 * are kept as raw strings.
 */
package com.peltara.securednssessioncore.internal

import com.google.gson.annotations.SerializedName

data class SessionInfo(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("tenantId")
    val tenantId: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("userAgent")
    val userAgent: String? = null,
    @SerializedName("dohAddress")
    val dohAddress: String? = null,
    @SerializedName("dotAddress")
    val dotAddress: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("expiresAt")
    val expiresAt: String? = null,
    @SerializedName("safeBrowsingAddress")
    val safeBrowsingAddress: String? = null
)
