/*
 * Wraps one optional success flag that stays null when not supplied.
 */
package io.swagger.client.models

data class GenericResult(
    val success: Boolean? = null
)
