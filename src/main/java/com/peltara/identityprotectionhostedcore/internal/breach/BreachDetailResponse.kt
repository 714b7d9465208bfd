package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

/**
 * POJO data containing a list of breaches and its time to live in minutes.
 */
internal data class BreachDetailResponse(
        @SerializedName("breaches") val _breachesData: List<BreachInfoResponse>?,
        @SerializedName("ttlMins") val _ttlMinutes: Long?) {
    /**
     * Gson builds through this, so missing breaches or ttlMins read as empty and 0.
     */
    constructor() : this(emptyList(), 0L)
}
