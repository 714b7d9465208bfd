/*
 * Pair of optional emoji code strings, one for iOS and one under andriodCode.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

@Keep
data class EmojiCode(
    val iosCode: String? = null,
    val andriodCode: String? = null)
