package com.peltara.deviceconfig.internal

import com.peltara.deviceconfig.DeviceConfigPayload

/**
 *  The result of a device config fetch
 */
internal data class DeviceConfigFetchResult(
    val status: FetchStatus,
    val deviceConfigPayload: DeviceConfigPayload?,
    val message: String?
) {
    /**
     * Describes the status of a device config fetch
     */
    internal enum class FetchStatus {
        /**
         * The device configs were fetched successfully
         */
        OK,

        /**
         * There were no device configs to be fetched in the response
         */
        OK_NO_CONTENT,

        /**
         * The device configs were not fetched because an error occurred
         */
        FAILURE,
        /**
         * The device configs were not fetched and a retry should be scheduled
         */
        RETRY,
        /**
         * The device configs were not fetched because the request timed out
         */
        FAILURE_TIMEOUT
    }
}
