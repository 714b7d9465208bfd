/*
 * Read-only, ordered list of SOCKS5 authentication methods. Both constructors validate their input
 * with Preconditions2, then copy the elements in order into a local ArrayList, stopping at the
 * first null. The copy is validated again and wrapped unmodifiable. getItems returns that wrapper,
 * and toString combines the class name, the state from getState and the items.
 */
package app.support;

import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents an ordered list of {@link Socks5AuthMethod}s.
 */
public class ImmutableItemList extends AbstractSocks5Message implements ItemSource {

    /**
     * Collections.unmodifiableList wrapper, so mutating calls through getItems throw
     * UnsupportedOperationException.
     */
    private final List<Socks5AuthMethod> items;

    public ImmutableItemList(final Iterable<Socks5AuthMethod> items) {
        // The iterable itself is checked before any iteration.
        Preconditions2.validate(items, StringTable.decode(40754));
        final List<Socks5AuthMethod> l = new ArrayList<Socks5AuthMethod>();
        // stops at the first null element
        for (final Socks5AuthMethod item : items) {
            // For input [A, null, B], only A is kept and B is never read.
            if (null == item) {
                break;
            }
            l.add(item);
        }
        // The copy is validated once more before it is wrapped and stored.
        this.items = Collections.unmodifiableList(Preconditions2.validateCopy(l, StringTable.decode(40755)));
    }

    public ImmutableItemList(final Socks5AuthMethod... items) {
        // The varargs array itself is checked before its length is read.
        Preconditions2.validate(items, StringTable.decode(40756));
        // The array length only sets the initial capacity; fewer elements remain if a null cuts
        // the copy short.
        final List<Socks5AuthMethod> l = new ArrayList<Socks5AuthMethod>(items.length);
        // stops at the first null element
        for (final Socks5AuthMethod item : items) {
            if (null == item) {
                break;
            }
            l.add(item);
        }
        this.items = Collections.unmodifiableList(Preconditions2.validateCopy(l, StringTable.decode(40757)));
    }

    /**
     * {@inheritDoc}
     */
    public List<Socks5AuthMethod> getItems() {
        return items;
    }

    /**
     * Returns a string representation of this result.
     *
     * @return A string representation of this result.
     */
    @Override
    public String toString() {
        // Starts with the simple class name of the runtime class.
        final StringBuilder builder = new StringBuilder(TypeNames.simpleClassName(this));
        final SignalResult result = getState();
        // A state that is not cancelled is printed between two StringTable fragments. A cancelled
        // state prints only a different fragment, leaving out the state value.
        if (!result.isCancelled()) {
            builder.append(StringTable.decode(40758));
            builder.append(result);
            builder.append(StringTable.decode(40759));
        } else {
            builder.append(StringTable.decode(40760));
        }
        // The list prints in List format after the state part, followed by the closing
        // parenthesis.
        builder.append(getItems());
        builder.append(')');
        return builder.toString();
    }
}
