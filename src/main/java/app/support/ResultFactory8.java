/*
 * Mapper that builds a new PooledBuffer bound to whichever Sink2 handle it is given, one per apply
 * call.
 */
package app.support;

public final class ResultFactory8 implements ResultMapper<PooledBuffer> {
    ResultFactory8() {}

    @Override
    public PooledBuffer apply(Sink2<PooledBuffer> handle) {
        return new PooledBuffer(handle);
    }
}
