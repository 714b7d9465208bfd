/*
 * A Serializable holder for a contact setup: two flags, an optional Action and optional data. It
 * has hand-written equals, hashCode and toString over all four fields.
 */
package sa.com.brasafen.ui.wallet.model

import app.support.StringTable
import java.io.Serializable

class ConfigureContact(
    val invitation: Boolean = false,
    private val favourites: Boolean = false,
    val action: Action? = null,
    val data: String? = null
):Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigureContact) return false

        val that = other as ConfigureContact

        if (this.invitation != that.invitation) return false
        if (this.favourites != that.favourites) return false
        // action is compared by reference, so two instances match only if they share the same
        // Action object or both have none.
        if (this.action !== that.action) return false
        return if (this.data != that.data) false else true

    }

    /**
     * The same four fields feed equals and hashCode, each step multiplying by 31 and mapping null
     * to 0.
     */
    override fun hashCode(): Int {
        var result = invitation.hashCode()
        result = 31 * result + favourites.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Joins string table pieces with the four field values, in declaration order.
        return StringTable.decode(58358) + invitation + StringTable.decode(58359) + favourites + StringTable.decode(58360) + action + StringTable.decode(58361) + data + StringTable.decode(58362)
    }

}
