/*
 * Models one breach returned by the idpro-hosted core. Only guid is non-null; the rest are
 * nullable: descriptive text, record count, severity, per-asset counts keyed by string, profile
 * data and assets. Dates stay as raw strings.
 */
package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

/**
 * POJO representing a single breach being returned from idpro-hosted-core.
 */
internal data class BreachInfoResponse(
        @SerializedName("guid") val guid: String,
        @SerializedName("title") val _title: String?,
        @SerializedName("description") val _description: String?,
        @SerializedName("site") val _site: String?,
        @SerializedName("siteDescription") val _siteDescription: String?,
        @SerializedName("typeOfBreach") val _typeOfBreach: String?,
        @SerializedName("recordCount") val _recordCount: Long?,
        @SerializedName("breachAlertDate") val _breachAlertDate: String?,
        @SerializedName("breachDate") val _breachDate: String?,
        @SerializedName("severity") val _severity: Int?,
        @SerializedName("breachedAssetCounts") val _breachAssetCounts: Map<String,Long>?,
        @SerializedName("breachedProfileData") val _breachedProfileData: List<Any>?,
        @SerializedName("breachedUserAssets") val _breachedUserAssets: List<String>?,
        @SerializedName("acquisitionDate") val _acquisitionDate: String?,
        @SerializedName("breachVersion") val _breachVersion : Long?
) {
    /**
     * Gives Gson a no-argument constructor, which it runs before overwriting only the keys in the
     * JSON. An absent severity stays 0 and an absent breachedAssetCounts stays an empty map, not
     * null, while guid starts as an empty string.
     */
    constructor() : this("",
            "", "", "",
            "", "", 0L,
            "", "", 0,
            emptyMap<String, Long>(), emptyList<Any>(), emptyList<String>(),
            "", 0L
            )
}
