/*
 * Lists the status values, each tied to its exact string form.
 */
package io.swagger.client.models.nafath.dto

enum class StatusEnum(val value: String) {

    CREATED("CREATED"),
    WAITING("WAITING"),
    REJECTED("REJECTED"),
    COMPLETED("COMPLETED"),
    EXPIRED("EXPIRED"),
    FAILED("FAILED");

    companion object {
        /**
         * (deserialize) Unknown values map to [FAILED].
         */
        fun valueOf(value: String?): StatusEnum =

                when (value) {
                    CREATED.value -> CREATED
                    WAITING.value -> WAITING
                    REJECTED.value -> REJECTED
                    COMPLETED.value -> COMPLETED
                    EXPIRED.value -> EXPIRED
                    FAILED.value -> FAILED
                    else -> FAILED
                }
    }
}
