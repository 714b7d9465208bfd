/*
 * Single-method callback that receives a RewardTypeBottomSheetFragment through onRewardType.
 */
package app.support;

import sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet.RewardTypeBottomSheetFragment;

public interface RewardTypeListener {
    void onRewardType(RewardTypeBottomSheetFragment item);
}
