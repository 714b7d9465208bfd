/*
 * Mutable pair of optional statuses with value equality over both fields.
 */
package app.support

import app.support.aHf
import io.swagger.client.models.Status

class StatusPair(

	var primary: Status<*>? = null,
	var secondary: Status<*>? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StatusPair) return false
		if (primary != other.primary) return false
		if (secondary != other.secondary) return false
		return true
	}
	override fun hashCode(): Int {
		// A null field contributes 0, so with no primary and a secondary hash of 7 the result is
		// 7.
		var result = primary?.hashCode() ?: 0
		result = 31 * result + secondary.hashCode()
		return result
	}
	override fun toString(): String {
		return aHf.a(43485) +
				primary +
				aHf.a(43486) +
				secondary +
				aHf.a(43487)
	}
}
