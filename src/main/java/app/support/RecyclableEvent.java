/*
 * Pooled event holder. obtain takes an instance from a shared static pool and sets its payload,
 * callback and size. recycle clears every field and hands the instance back through its own
 * recycler.
 */
package app.support;

public final class RecyclableEvent {
    private static final ValueHolder2<RecyclableEvent> pool = ValueHolder2.fromSource(new StreamFactory());
    private final Sink2<RecyclableEvent> recycler;
    RecyclableEvent next;
    Object payload;
    ChannelPromise callback;
    long value;

    RecyclableEvent(Sink2<RecyclableEvent> handle) {
        this.recycler = handle;
    }

    final void recycle() {
        // Every field is cleared before the instance is handed back, so a reused event does not
        // keep an old payload, callback or link.
        value = 0;
        next = null;
        payload = null;
        callback = null;
        recycler.accept(this);
    }

    static RecyclableEvent obtain(Object payload, int size, ChannelPromise callback) {
        RecyclableEvent event = pool.get();
        // The int size is widened to the long value field.
        event.value = size;
        event.payload = payload;
        event.callback = callback;
        return event;
    }
}
