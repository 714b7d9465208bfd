/*
 * Maps a server response string to a FawazeerDayType, matching case-insensitively against three
 * fixed values.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDayType

class FawazeerDayTypeParser {
    fun parseDayType(response: String?): FawazeerDayType {
        // A null response, or any value matching none of the three, falls to `else` and gives
        // PAST, the same as the second branch.
        return when (response?.lowercase()) {
            StringTable.decode(84072) -> {
                FawazeerDayType.TODAY
            }
            StringTable.decode(84073) -> {
                FawazeerDayType.PAST
            }
            StringTable.decode(84074) -> {
                FawazeerDayType.FUTURE
            }
            else -> {
                FawazeerDayType.PAST
            }
        }
    }
}
