/*
 * Sorts CacheEntry objects by priority from highest to lowest. A null priority counts as -1, so
 * entries without a priority come after every non-negative one.
 */
package com.peltara.acquisition;

import java.util.Comparator;

/**
 * Comparator that prioritizes chunk entries, descending order
 */
public final class ChunkPriorityComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        CacheEntry e1 = (CacheEntry) o1;
        CacheEntry e2 = (CacheEntry) o2;
        int p1 = (null==e1.priority) ? -1 : e1.priority;
        int p2 = (null==e2.priority) ? -1 : e2.priority;
        return p2 - p1;
    }
}
