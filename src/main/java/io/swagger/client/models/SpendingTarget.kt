/*
 * Pairs a category code with a float amount, compared by value.
 */
package io.swagger.client.models

import app.support.aHf

data class SpendingTarget(
    val codeCategory: String,
    val amount: Float
) {
    override fun toString(): String =
        aHf.a(78012) + codeCategory + aHf.a(78013) + amount + aHf.a(78014)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? SpendingTarget)?.let {
            this.codeCategory == it.codeCategory &&
            this.amount.compareTo(it.amount) == 0
        } ?: false
    }

    override fun hashCode(): Int = codeCategory.hashCode()*31 + amount.hashCode()
}
