package app.support;

/**
 * A pooled item, bound to the recycle handle it was made with (see {@link RecycledItemFactory}).
 */
final class RecycledItem {
    private final Sink2<RecycledItem> handle;

    RecycledItem(Sink2<RecycledItem> handle) {
        this.handle = handle;
    }
}
