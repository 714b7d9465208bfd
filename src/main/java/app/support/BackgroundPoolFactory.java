/*
 * Configures PoolFactoryBase with 1 and true, and each createWorker call hands out a new
 * ServiceBuffer bound to this factory.
 */
package app.support;

public final class BackgroundPoolFactory extends PoolFactoryBase {

    public BackgroundPoolFactory() {
        super(1, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChannelReadiness createWorker() {
        return new ServiceBuffer(this);
    }

}
