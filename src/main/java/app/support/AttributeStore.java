package app.support;

import io.netty.util.internal.EmptyArrays;
import java.util.Arrays;

/**
 * Stores attribute values in slots indexed by their handles.
 */
public class AttributeStore {

    final StreamImpl context;
    /**
     * The store starts empty and grows only when a slot past its end is written.
     */
    Object[] slots = EmptyArrays.EMPTY_OBJECTS;

    AttributeStore(final StreamImpl context) {
        this.context = context;
    }

    /**
     * Removes and returns the value of the given SignedHandle.
     *
     * @param  <V>    the type of the attribute value
     * @param  handle the handle to remove
     * @return the SignedHandle value or {@code null}
     */
    <V> V remove(SignedHandle handle) {
        int slot = handle.slot;
        V value = null;
        // A slot past the end was never written, so there is nothing to remove.
        if (slot < slots.length) {
            value = (V) slots[slot];
            slots[slot] = null;
        }

        return value;
    }

    /**
     * Replaces the value for the given SignedHandle.
     *
     * @param <V>    the type of the attribute value
     * @param handle the handle to replace
     * @param value  the new value
     * @return the previous value or {@code null}
     */
    <V> V replace(SignedHandle handle, V value) {
        // Grows before the write so the slot index is in range.
        ensureCapacity(handle.slot);

        V previous = (V) slots[handle.slot];
        slots[handle.slot] = value;

        return previous;
    }

    /**
     * Grows the slots to the registry size when the given slot does not fit.
     *
     * @param slot the slot to ensure capacity for
     */
    void ensureCapacity(int slot) {
        // Grows to the registry's full size, not to slot + 1, so later slots need no further copy.
        // The slot must be below the registry size, or the write in replace fails.
        if (slot >= slots.length) {
            slots = Arrays.copyOf(slots, context.connection.connectionInfo
                    .size());
        }
    }

    /**
     * Retrieves the value for a given SignedHandle.
     *
     * @param <V>    the type of the handle
     * @param handle the handle to retrieve
     * @return the attribute's value or {@code null}
     */
    <V> V get(SignedHandle handle) {
        // A read past the end returns null, just like an unset slot.
        if (handle.slot >= slots.length) {
            return null;
        } else {
            return (V) slots[handle.slot];
        }
    }
}
