/*
 * Wraps the raw status string from JSON and exposes it as a StatusEnum.
 */
package io.swagger.client.models.nafath.dto

import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * @param _statusEnum raw status value
 */
data class StatusResponseModel(
        @field:SerializedName("status")
        private val _statusEnum: String? = null
) {

    /**
     * Computed on each read by trimming whitespace first, so " COMPLETED " gives COMPLETED, while
     * null or unknown text gives FAILED.
     */
    val statusEnum
        get() = StatusEnum.valueOf(_statusEnum?.trim()?.toString())


    override fun toString(): String {
        return StringTable.get(70199) +
                _statusEnum +
                StringTable.get(70200)
    }

}
