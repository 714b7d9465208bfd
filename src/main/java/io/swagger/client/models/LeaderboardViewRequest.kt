/*
 * Request body carrying only an optional id, which is null when omitted.
 */
package io.swagger.client.models

data class LeaderboardViewRequest (
    val id: String? = null
)
