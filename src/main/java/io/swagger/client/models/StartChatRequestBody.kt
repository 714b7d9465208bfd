/*
 * Carries one account type string as a request body; @Keep shields the class from code shrinking,
 * and equality and hashing use only that string.
 */
package io.swagger.client.models

import androidx.annotation.Keep

import app.support.aHf

@Keep
data class StartChatRequestBody(
    val accountType: String
) {
    override fun toString(): String =
        aHf.a(59301) + accountType + aHf.a(59302)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? StartChatRequestBody)?.let {
            this.accountType == it.accountType
        } ?: false
    }

    override fun hashCode(): Int = accountType.hashCode()
}
