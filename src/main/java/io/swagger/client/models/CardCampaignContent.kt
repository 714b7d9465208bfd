/*
 * Describes the content of a card campaign: its titles and descriptions, an action with its
 * ActionType, cashback totals, transaction counts and a nested CardCampaignInfo. All fields are
 * nullable with null defaults, so a partly filled object is still valid.
 * CardCampaignStatusResponse nests this object, and toString here calls CardCampaignInfo's own
 * toString.
 */
package io.swagger.client.models

import app.support.StringTable

data class CardCampaignContent (

    val title: kotlin.String? = null,

    val description: kotlin.String? = null,

    val subDescription: kotlin.String? = null,

    val actionTitle: kotlin.String? = null,

    val actionType: CardCampaignContent.ActionType? = null,

    val totalCashbackTitle: kotlin.String? = null,

    val totalCashbackValue: kotlin.String? = null,

    val totalTransactions: kotlin.Int? = null,

    val usedTransactions: kotlin.Int? = null,

    val campaignInfo: CardCampaignInfo? = null

) {
    /**
     * All ten fields appear between consecutive decoded table entries, from 55588 to 55598, in
     * declared order, and nested objects print through their own toString.
     */
    override fun toString(): kotlin.String {
        return StringTable.decode(55588) + title +
                StringTable.decode(55589) + description +
                StringTable.decode(55590) + subDescription +
                StringTable.decode(55591) + actionTitle +
                StringTable.decode(55592) + actionType +
                StringTable.decode(55593) + totalCashbackTitle +
                StringTable.decode(55594) + totalCashbackValue +
                StringTable.decode(55595) + totalTransactions +
                StringTable.decode(55596) + usedTransactions +
                StringTable.decode(55597) + campaignInfo +
                StringTable.decode(55598)
    }

    /**
     * Values: None,CreateCard,ProgressTracker
     */
    enum class ActionType(val value: kotlin.String) {

        /**
         * Each constant's value string equals its name, so None has the value "None".
         */
        None("None"),
        CreateCard("CreateCard"),
        ProgressTracker("ProgressTracker");
    }
}
