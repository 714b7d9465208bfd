package app.support;

/**
 * The per-read handle maker whose subclasses name the maker {@code createWorker}.
 */
public abstract class PoolFactoryBase extends LoadConfig {

    protected PoolFactoryBase(int limit, boolean ignoreBudget) {
        super(limit, ignoreBudget);
    }

    public abstract ChannelReadiness createWorker();

    @Override
    public ChannelReadiness getDispatcher() {
        return createWorker();
    }
}
