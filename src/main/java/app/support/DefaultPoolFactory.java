package app.support;

public final class DefaultPoolFactory extends ObjectPool<PooledObject> {

    @Override
    protected PooledObject initialValue() {
        // Creates a new PooledObject each time the pool asks for one.
        return new PooledObject();
    }

}
