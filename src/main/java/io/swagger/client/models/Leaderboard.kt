/*
 * Holds one leaderboard entry; levelId and badge can be reassigned, and badge defaults to a string
 * looked up from StringTable.
 */
package io.swagger.client.models

import app.support.StringTable

data class Leaderboard (
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
    val totalEarnedPoints: Long? = null,
    var levelId: String? = null,
    var badge: String = StringTable.decode(18444)
)
