package app.support;

public final class DefaultPoolFactory extends ObjectPool<PooledObject> {

    @Override
    protected PooledObject createInstance() {
        // Creates a new PooledObject each time the pool asks for one.
        return new PooledObject();
    }

}
