/*
 * A wallet entry with an optional title, action and message. Title and message are compared by
 * value, but the action is compared by reference.
 */
package app.support

import sa.com.brasafen.ui.wallet.model.Action

class WalletActionItem(
    val title: String?,
    val action: Action?,
    val message: String?
) : SealedBase4() { /*SealedClass*/
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other == null)
            return false
        // type check and cast
        if (other !is WalletActionItem)
            return false

        if (title != other.title)
            return false
        // !== checks identity, so two distinct but equal Action objects make the items unequal.
        if (action !== other.action)
            return false
        if (message != other.message)
            return false

        return true
    }

    override fun hashCode(): Int {
        val _31 = 31

        // Kotlin's nullable hashCode gives 0 for null, so null fields hash without throwing;
        // identical actions still hash alike, as equals requires.
        var result = title.hashCode()
        result = result * _31 + action.hashCode()
        result = result * _31 + message.hashCode()

        return result
    }

    override fun toString(): String {
        return StringTable.decode(15347) + title + StringTable.decode(15348) + action + StringTable.decode(15349) + message + StringTable.decode(
            15350
        )
    }
}
