/*
 * Builds the top-up config entity from the response, keeping only the card minimum limit as the
 * amount.
 */
package app.support

import sa.com.brasafen.data.features.topupminimumamount.data.model.TopUpConfigResponse
import sa.com.brasafen.data.features.topupminimumamount.domain.entities.TopUpConfigEntities

class TopUpConfigMapper {
    fun map(topUpConfigResponse: TopUpConfigResponse): TopUpConfigEntities {
        return TopUpConfigEntities(
            amount = topUpConfigResponse.minimumLimitForCard
        )
    }
}
