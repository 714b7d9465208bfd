package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents an ordered list of {@link Item}s.
 */
public class ImmutableItemList extends AbstractSocks5Message implements ItemSource {

    private final List<Item> items;

    /**
     * Input [a, null, b] keeps only [a]. Nothing after the first null is copied, even non-null
     * items.
     */
    public ImmutableItemList(final Iterable<Item> items) {
        Preconditions2.validate(items, StringTable.decode(40754));
        final List<Item> l = new ArrayList<Item>();
        // stops at the first null element
        for (final Item item : items) {
            if (null == item) {
                break;
            }
            l.add(item);
        }
        // The list is wrapped unmodifiable, so callers of getItems cannot change it.
        this.items = Collections.unmodifiableList(Preconditions2.validateCopy(l, StringTable.decode(40755)));
    }

    public ImmutableItemList(final Item... items) {
        Preconditions2.validate(items, StringTable.decode(40756));
        // Sized to the array length. That is an upper bound, since a null cuts the copy short.
        final List<Item> l = new ArrayList<Item>(items.length);
        // stops at the first null element
        for (final Item item : items) {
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
    public List<Item> getItems() {
        return items;
    }

    /**
     * Returns a string representation of this result.
     *
     * @return A string representation of this result.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(TypeNames.simpleClassName(this));
        final SignalResult result = getState();
        // The result is printed only when it is not cancelled. Otherwise fixed text stands in its
        // place before the items.
        if (!result.isCancelled()) {
            builder.append(StringTable.decode(40758));
            builder.append(result);
            builder.append(StringTable.decode(40759));
        } else {
            builder.append(StringTable.decode(40760));
        }
        builder.append(getItems());
        builder.append(')');
        return builder.toString();
    }
}
