/*
 * Converts remote leaderboard reward models into domain rewards, keeping list order. End rank,
 * start rank and reward per winner are parsed from strings to ints, with 0 for null or non-integer
 * text. The reward type string maps to an enum with MONEY as the fallback. A null input list
 * yields an empty list rather than null.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardRewardRemoteModel;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerRewardType;

public final class FawazeerRewardMapper {
    /**
     * Switches on hashCode first, then confirms with equals, so a hash collision alone cannot
     * select a type. Three known strings give PLATINUM_CARD, MONEY or SIGNATURE_CARD. Null or any
     * other string also gives MONEY.
     */
    private final FawazeerRewardType rewardTypeOf(String rewardType) {
        if (rewardType != null) {
            int hashCode = rewardType.hashCode();
            if (hashCode != -1856922680) {
                if (hashCode != 74526880) {
                    if (hashCode == 451219324 && rewardType.equals(StringTable.decode(63319))) {
                        return FawazeerRewardType.PLATINUM_CARD;
                    }
                } else if (rewardType.equals(StringTable.decode(63320))) {
                    return FawazeerRewardType.MONEY;
                }
            } else if (rewardType.equals(StringTable.decode(63321))) {
                return FawazeerRewardType.SIGNATURE_CARD;
            }
        }
        return FawazeerRewardType.MONEY;
    }

    public final List<FawazeerLeadeboardReward> toLeaderboardRewards(List<FawazeerLeaderboardRewardRemoteModel> rewards) {
        int endRankValue;
        int startRankValue;
        int rewardPerWinnerValue;
        FawazeerRewardType rewardType;
        List<FawazeerLeadeboardReward> result = new ArrayList<>();
        if (rewards != null) {
            for (FawazeerLeaderboardRewardRemoteModel fawazeerLeaderboardRewardRemoteModel : rewards) {
                boolean inTopThree = false;
                String endRank = fawazeerLeaderboardRewardRemoteModel.getEndRank();
                // Kotlin's toIntOrNull returns null for text that is not a valid int, including
                // out-of-range numbers. So "12" becomes 12, while "abc" and null both become 0
                // below.
                Integer intOrNull = endRank == null ? null : StringsKt.toIntOrNull(endRank);
                if (intOrNull == null) {
                    endRankValue = 0;
                } else {
                    endRankValue = intOrNull.intValue();
                }
                String startRank = fawazeerLeaderboardRewardRemoteModel.getStartRank();
                Integer intOrNull2 = startRank == null ? null : StringsKt.toIntOrNull(startRank);
                if (intOrNull2 == null) {
                    startRankValue = 0;
                } else {
                    startRankValue = intOrNull2.intValue();
                }
                String rewardPerWinner = fawazeerLeaderboardRewardRemoteModel.getRewardPerWinner();
                Integer intOrNull3 = rewardPerWinner == null ? null : StringsKt.toIntOrNull(rewardPerWinner);
                if (intOrNull3 == null) {
                    rewardPerWinnerValue = 0;
                } else {
                    rewardPerWinnerValue = intOrNull3.intValue();
                }
                rewardType = rewardTypeOf(fawazeerLeaderboardRewardRemoteModel.getRewardType());
                // The test uses only the end rank. A missing or unparsable end rank, read as 0, is
                // therefore also marked top three, and end rank 3 counts while 4 does not.
                if (endRankValue <= 3) {
                    inTopThree = true;
                }
                // Constructor argument order is start rank, end rank, reward per winner, type,
                // top-three flag.
                result.add(new FawazeerLeadeboardReward(startRankValue, endRankValue, rewardPerWinnerValue, rewardType, inTopThree));
            }
        }
        return result;
    }
}
