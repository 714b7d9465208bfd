package app.support;

/**
 * Read-handle maker that caps the messages read per loop: the limit, whether a short read ends
 * the loop (requiresAuth) and whether the loop may go on with no bytes read (ignoreBudget).
 */
public abstract class LoadConfig implements IndexedSource {
    final boolean ignoreBudget;
    volatile boolean requiresAuth = true;
    private volatile int limit;

    protected LoadConfig() {
        this(1);
    }

    protected LoadConfig(int limit) {
        this(limit, false);
    }

    protected LoadConfig(int limit, boolean ignoreBudget) {
        this.ignoreBudget = ignoreBudget;
        withIndex(limit);
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public int getIndex() {
        return limit;
    }

    @Override
    public LoadConfig withIndex(int limit) {
        Preconditions2.checkPositive(limit, "limit");
        this.limit = limit;
        return this;
    }

    public LoadConfig setFlag(boolean requiresAuth) {
        this.requiresAuth = requiresAuth;
        return this;
    }
}
