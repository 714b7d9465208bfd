package com.peltara.identityprotectionhostedcore.internal.breach

import com.google.gson.annotations.SerializedName

/**
 * Request body for archiving breaches.
 */
internal data class ArchiveBreachRequest(
        @SerializedName("breachGuids") val breachGuids: List<ArchiveBreachRequestData>
)
