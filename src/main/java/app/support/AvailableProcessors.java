/*
 * Holds a processor count that can be set only once. If getCount runs before any explicit set, it
 * resolves the value from a system property, falling back to the runtime's processor count. Both
 * paths go through the same set-once check, and both methods hold the object's lock.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.SuppressForbidden;

import java.util.Locale;

public class AvailableProcessors {

    /** the number of available processors to pretend the JVM has */
    private int count;

    AvailableProcessors() {
    }

    @SuppressForbidden(reason = "to obtain default number of available processors")
    synchronized int getCount() {
        // Zero means unset, so the first call resolves and stores the value, and later calls
        // return the cached one.
        if (count == 0) {
            setCount(SystemPropertyUtil.getInt(StringTable.decode(81339), Runtime.getRuntime().availableProcessors()));
        }
        return count;
    }

    synchronized void setCount(int count) {
        Preconditions2.checkPositive(count, StringTable.decode(81340));
        // Any second set fails with IllegalStateException, including a set after getCount resolved
        // the value lazily; for example, getCount() followed by setCount(4) throws.
        if (this.count != 0) {
            String message = String.format(Locale.ROOT,
                    StringTable.decode(81341),
                    this.count,
                    count);
            throw new IllegalStateException(message);
        }
        this.count = count;
    }
}
