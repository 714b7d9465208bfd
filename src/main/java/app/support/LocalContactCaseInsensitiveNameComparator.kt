/*
 * Orders contacts by display name, ignoring case. Uppercasing with Locale.ROOT keeps the order
 * independent of the device locale, and a null name is replaced by the same fallback on both
 * sides.
 */
package app.support

import java.util.Locale
import sa.com.brasafen.data.model.LocalContact

class LocalContactCaseInsensitiveNameComparator : Comparator<LocalContact> {
    override fun compare(lhs: LocalContact, rhs: LocalContact): Int {
        val lhsName = (lhs.displayName ?: StringTable.decode(75300)).uppercase(Locale.ROOT)
        val rhsName = (rhs.displayName ?: StringTable.decode(75300)).uppercase(Locale.ROOT)
        return compareValues(lhsName, rhsName)
    }
}
