/*
 * Pairs a RewardCardRequest with the ResultCallback that owns it. Equality covers both fields, so
 * equal pairs match in sets and maps.
 */
package app.support

import io.swagger.client.models.RewardCardRequest

class RewardCardRequestHolder(
    val request: RewardCardRequest,
    val owner: ResultCallback
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardCardRequestHolder) return false

        if (request != other.request) return false
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields with the multiplier 31, consistent with equals.
        return request.hashCode() * 31 + owner.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(51076) + request + StringTable.decode(51077) + this.owner.toString() + StringTable.decode(51078)
    }
}
