/*
 * ResultMapper that builds a fresh PooledDerivedByteBuf, bound to the given Sink2 pool source, on
 * every apply call.
 */
package app.support;

public final class PooledDerivedByteBufCreator implements ResultMapper<PooledDerivedByteBuf> {
    PooledDerivedByteBufCreator() {
    }
    @Override
    public PooledDerivedByteBuf apply(Sink2<PooledDerivedByteBuf> poolSource) {
        return new PooledDerivedByteBuf(poolSource);
    }
}
