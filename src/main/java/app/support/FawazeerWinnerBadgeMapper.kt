/*
 * Maps one remote winner badge to a FawazeerWinnerBadge, copying name, question title, reward date
 * time and amount, and replacing each null field with the same StringTable fallback.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerWinnerBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

class FawazeerWinnerBadgeMapper {
    fun toWinnerBadge(remoteModel: FawazeerWinnerBadgeRemoteModel) =
        FawazeerWinnerBadge(
            name = remoteModel.name ?: StringTable.get(39261),
            questionTitle = remoteModel.questionTitle ?: StringTable.get(39261),
            rewardedDateTime = remoteModel.rewardedDateTime ?: StringTable.get(39261),
            rewardAmount = remoteModel.rewardAmount ?: StringTable.get(39261),
        )
}
