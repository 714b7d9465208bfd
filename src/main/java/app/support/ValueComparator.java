/*
 * Orders endpoints by getTimeout, largest first: timeouts 5 and 3 compare as -1, which puts 5
 * ahead.
 */
package app.support;

import java.util.Comparator;

public final class ValueComparator implements Comparator<ResolvedEndpoint> {
    @Override
    public int compare(ResolvedEndpoint o1, ResolvedEndpoint o2) {
        return o1.getTimeout() < o2.getTimeout() ? 1 :
                o1.getTimeout() == o2.getTimeout() ? 0 : -1;
    }
}
