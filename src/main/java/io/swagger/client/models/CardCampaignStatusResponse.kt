/*
 * Tells whether a card campaign is available and optionally carries its content, and both fields
 * default to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class CardCampaignStatusResponse (

    val campaignAvaliable: kotlin.Boolean? = null,

    val campaignContent: CardCampaignContent? = null

) {
    override fun toString(): kotlin.String {
        return StringTable.decode(62144) + campaignAvaliable +
                StringTable.decode(62145) + campaignContent +
                StringTable.decode(62146)
    }
}
