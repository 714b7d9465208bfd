/*
 * Comparator that orders items by key length, longest first, treating a null key as
 * Integer.MAX_VALUE so it sorts first.
 */
package app.support;

import java.util.Comparator;

public final class LengthComparator implements Comparator<SortableItem> {
    LengthComparator() {
    }

    public int compare(SortableItem o1, SortableItem o2) {
        String key1 = o1.getKey();
        String key2 = o2.getKey();
        int keyLength2 = Integer.MAX_VALUE;
        int keyLength1 = key1 == null ? Integer.MAX_VALUE : key1.length();
        if(key2 != null) {
            keyLength2 = key2.length();
        }

        // Keys "ab" and "abcd" give 4 - 2 = 2, so the longer key comes first; lengths are never
        // negative, so the difference stays in int range.
        return keyLength2 - keyLength1;
    }
}
