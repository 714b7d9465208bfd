/*
 * Request for creating a spinning game with owner details, schedule, players and slots; every
 * property is a nullable var defaulting to null, and players is a MutableList so entries can be
 * added after construction.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

@Keep
data class CreateSpinningGameRequest(
    var messageText: String? = null,
    var name: String? = null,
    var ownerCustomerId: Int? = null,
    var period: Int? = null,
    var players: MutableList<Players>? = null,
    var scheduledDate: String? = null,
    var slots: List<Slots>? = null,
    var ownerDebitAccountNum: String? = null,
    var ownerNameAr: String? = null,
    var ownerNameEn: String? = null
)
