/*
 * ResultMapper that builds a new RecycledItem around each sink it is given.
 */
package app.support;

public final class RecycledItemFactory implements ResultMapper<RecycledItem> {
    RecycledItemFactory() {
    }

    @Override
    public RecycledItem apply(Sink2<RecycledItem> sink) {
        return new RecycledItem(sink);
    }
}
