/*
 * Bundles four non-null strings with no defaults, so every field must be supplied.
 */
package io.swagger.client.models

import androidx.annotation.Keep

@Keep
data class ExitChatRequestBody(
    val userId: String,
    val secureKey: String,
    val alias: String,
    val chatId: String
)
