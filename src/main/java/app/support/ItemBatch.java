/*
 * Holds a fixed capacity and a LengthLimit list presized to that capacity.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class ItemBatch {
    final List<LengthLimit> items;
    final int capacity;

    ItemBatch(int bufferCapacity){
        capacity = bufferCapacity;
        items = new ArrayList<>(capacity);
    }
}
