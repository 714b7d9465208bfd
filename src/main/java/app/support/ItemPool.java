/*
 * Creates SignedHandle objects for one Http2Connection2, giving each the list size at creation as
 * its index and keeping them in creation order.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class ItemPool {
    final Http2Connection2 context;
    final List<SignedHandle> items;

    ItemPool(Http2Connection2 base) {
        this.context = base;
        this.items = new ArrayList<>(4);
    }

    SignedHandle newItem() {
        SignedHandle queue = new SignedHandle(context, items.size());
        items.add(queue);
        return queue;
    }

    int size() {
        return items.size();
    }
}
