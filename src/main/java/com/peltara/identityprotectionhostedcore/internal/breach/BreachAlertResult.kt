package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

/**
 * POJO data containing a breach summary and its time to live in minutes.
 */
internal data class BreachAlertResult(
        @SerializedName("breachSummary") val _breachSummary: List<Any>?,
        @SerializedName("ttlMins") val _ttlMins: Long?) {
    /**
     * Gson builds through this, so absent keys give an empty summary and zero TTL.
     */
    constructor() : this(emptyList(), 0L)
}
