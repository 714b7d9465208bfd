/*
 * Keeps a capacity and a direct flag through AbstractConfig and an allocator policy of its own.
 * Each setter returns this, so configuration calls can be chained.
 */
package app.support;

public class ConfigurableRequest extends AbstractConfig implements ChannelConfig {


    /**
     * The int form converts the code with Level2.fromCode and then delegates to the Level2
     * constructor.
     */
    public ConfigurableRequest(int executorCode, int maximumInstanceCode) {
        this(executorCode,Level2.fromCode(maximumInstanceCode));
    }
    private Level2 policy;

    public ConfigurableRequest(int i, Level2 capacity) {
        super(i);
        // The allocator is set through the overridable setter, so a subclass override already runs
        // during construction.
        setAllocator(capacity);
    }


    @Override
    public Level2 getAllocator() {
        return policy;
    }

    @Override
    public ChannelConfig setCapacity(int capacity) {
        super.setCapacity(capacity);
        return this;
    }

    @Override
    public ChannelConfig setAllocator(Level2 allocator) {
        this.policy = allocator;
        return this;
    }

    @Override
    public ChannelConfig setDirect(boolean direct) {
        super.setDirect(direct);
        return this;
    }

    @Override
    public String toString() {
        // Joins the safe class name, the capacity and the allocator with the shared separator and
        // decoded labels.
        return Extensions.safeClassName(this) + Extensions.SEPARATOR + StringTable.decode(25200)+ getCapacity() + Extensions.SEPARATOR + StringTable.decode(25201)+ getAllocator();
    }
}
