/*
 * Holds scan-result fields that default to null, plus a token with no default that every caller
 * must pass.
 */
package io.swagger.client.models

data class GameCenterScanMeQr(
    val id: String? = null,

    val qrCode: String? = null,

    val currentEarnedPoints: Long? = null,

    val totalEarnedPoints: Long? = null,

    val totalEarnedAmount: String? = null,

    val levelId: String? = null,

    val rank: String? = null,

    val privacy: Boolean? = null,

    val token: String
)
