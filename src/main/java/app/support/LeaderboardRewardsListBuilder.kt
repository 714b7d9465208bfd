/*
 * Adds one lazy item for each reward and renders it by index through renderReward. An empty list
 * adds no items.
 */
package app.support

import androidx.compose.foundation.lazy.LazyListScope

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward

class LeaderboardRewardsListBuilder(
    private val rewards: List<FawazeerLeadeboardReward>,
) {
    fun buildList(scope: LazyListScope){
        scope.items(
            count = rewards.size,
        ){
            renderReward(rewards[it])
        }
    }
}
