/*
 * Holds a campaign's title, its description, and the title and address of its terms and
 * conditions. It is nested inside CardCampaignContent, and all fields default to null.
 */
package io.swagger.client.models

import app.support.StringTable

data class CardCampaignInfo (

    val title: kotlin.String? = null,

    val description: kotlin.String? = null,

    val termsAndConditionsTitle: kotlin.String? = null,

    val termsAndConditionsUrl: kotlin.String? = null

) {
    /**
     * Five decoded entries frame the four fields in declared order.
     */
    override fun toString(): kotlin.String {
        return StringTable.decode(74110) + title +
                StringTable.decode(74111) + description +
                StringTable.decode(74112) + termsAndConditionsTitle +
                StringTable.decode(74113) + termsAndConditionsUrl +
                StringTable.decode(74114)
    }
}
