package com.peltara.identityprotectionhostedcore

import com.google.gson.annotations.SerializedName

/**
 * POJO representing the body of a response of the idpro-hosted core
 * when it encounters an error.
 */
data class IdProHostedCoreErrorResponse(
    /**
     * The error code
     */
    @field:SerializedName("errorCode") val errorCode: String? = null,
    /**
     * The error message
     */
    @field:SerializedName("message") val message: String? = null
)
