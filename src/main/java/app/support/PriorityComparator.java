/*
 * Orders DelayedTask instances by their own compareTo, so the ordering is whatever DelayedTask
 * defines.
 */
package app.support;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<DelayedTask<?>> {
    PriorityComparator() {
    }

    @Override
    public int compare(DelayedTask<?> first, DelayedTask<?> second) {
        return first.compareTo(second);
    }
}
