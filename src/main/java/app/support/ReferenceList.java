package app.support;

import java.util.Collections;
import java.util.List;

/**
 * A reference-counted holder of a list of LengthLimit items that forwards its lifecycle to them:
 * touch marks each item and deallocate releases each one. The public constructor rejects a null
 * list, and the package-private one starts with an empty list.
 */
public class ReferenceList extends AbstractRefCounted implements LengthLimit {
    private final List<LengthLimit> items;
    public static final ReferenceList EMPTY_LIST = new EmptyBuffer3();
    public static final ReferenceList EMPTY_REF_LIST = new EmptyBuffer2();

    ReferenceList() {
        items = Collections.emptyList();
    }

    public ReferenceList(List<LengthLimit> list) {
        items = Preconditions2.requireNonNull(list, StringTable.decode(84303));
    }

    @Override
    public ReferenceList touch(Object hint) {
        for (LengthLimit item : items) {
            ReferenceCountUtil.touchRef(item);
        }
        return this;
    }

    public final List<LengthLimit> getItems() {
        return items;
    }


    public boolean isEmpty() {
        // This class reports non-empty even when items holds no entries.
        return false;
    }

    @Override
    public void deallocate() {
        for (LengthLimit item : items) {
            ReferenceCountUtil.release3(item);
        }

    }

    @Override
    public String toString() {
        // Prints the simple class name, then the item count in brackets after a table label.
        return (new StringBuilder()).append(TypeNames.simpleClassName(this)).append('[').append(StringTable.decode(84304)).append(this.items.size()).append(']').toString();
    }
}
