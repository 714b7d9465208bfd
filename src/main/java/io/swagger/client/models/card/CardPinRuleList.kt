/*
 * Wraps an optional array of card pin rules, and overrides equality, hashing and text so they work
 * on the array's contents rather than its identity.
 */
package io.swagger.client.models.card

import androidx.annotation.Keep
import app.support.StringTable
import java.util.Arrays

@Keep
data class CardPinRuleList(
    /* List of card pin rules. */
    val rules: Array<io.swagger.client.models.card.CardPinRule>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardPinRuleList) return false
        // Arrays.equals treats two null arrays as equal, so two lists without rules match.
        if (!Arrays.equals(rules, other.rules)) return false

        return true
    }

    override fun hashCode(): Int = rules?.contentHashCode() ?: 0

    override fun toString(): String  {
        return  StringTable.get(16481) + Arrays.toString(rules) + StringTable.get(16482)
    }

}
