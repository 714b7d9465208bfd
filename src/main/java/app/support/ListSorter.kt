/*
 * Returns a new mutable list ordered by LocalContactCaseInsensitiveNameComparator and leaves the
 * input list unchanged.
 */
package app.support

import sa.com.brasafen.data.model.LocalContact

object ListSorter {
    fun <T : LocalContact> sortedCopy(list: List<T>): MutableList<T> {
        val comparator = LocalContactCaseInsensitiveNameComparator()
        return list.sortedWith(comparator).toMutableList()
    }
}
