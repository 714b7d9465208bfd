/*
 * Identifies one breach to archive by its guid and a Long breach version.
 */
package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

data class ArchiveBreachRequestData(
    @SerializedName("guid") val guid: String,
    @SerializedName("breachVersion") val breachVersion: Long
)
