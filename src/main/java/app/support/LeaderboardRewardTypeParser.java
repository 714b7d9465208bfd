/*
 * Converts a reward type string into a badge reward enum value by switching on the string's hash
 * and confirming each match with equals. Three strings are recognised. Null, any other string, and
 * a hash match that fails equals all produce MONEY.
 */
package app.support;

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType;

/**
 * Maps a reward type string to a {@link FawazeerLeaderboardBadgeRewardType}, falling back to MONEY.
 */
public final class LeaderboardRewardTypeParser {

    public final FawazeerLeaderboardBadgeRewardType parse(String type) {
        if (type != null) {
            switch (type.hashCode()) {
                // Each case label must equal the hashCode of the string compared in its branch, or
                // that branch can never match.
                case -1856922680:
                    if (type.equals(StringTable.decode(71026))) {
                        return FawazeerLeaderboardBadgeRewardType.SIGNATURE_CARD;
                    }
                    break;
                case 74526880:
                    if (type.equals(StringTable.decode(71025))) {
                        return FawazeerLeaderboardBadgeRewardType.MONEY;
                    }
                    break;
                case 451219324:
                    if (type.equals(StringTable.decode(71024))) {
                        return FawazeerLeaderboardBadgeRewardType.PLATINUM_CARD;
                    }
                    break;
            }
        }
        // Reached for null, unknown and colliding input alike.
        return FawazeerLeaderboardBadgeRewardType.MONEY;
    }
}
