/*
 * Error type that carries either a card campaign status response or only a message string.
 */
package app.support

import io.swagger.client.models.CardCampaignStatusResponse

class CardCampaignStatusError : NamedBase {
    var response: CardCampaignStatusResponse? = null

    constructor(cardCampaignStatusResponse: CardCampaignStatusResponse?) : super() {
        response = cardCampaignStatusResponse
    }

    constructor(str: String?) : super(str)
}
