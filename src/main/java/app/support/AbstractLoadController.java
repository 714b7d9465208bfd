/*
 * Tracks a per-session read budget and decides whether more input may be accepted. begin binds the
 * session, loads the limit from the config and zeroes the counters; setLastDelta grows the budget
 * from positive deltas, addConsumed counts use, and accept checks both against the limit. The
 * reader-named methods such as guess, lastBytesRead, attempt and continueReading forward to these.
 */
package app.support;

public abstract class AbstractLoadController implements SuFilter {
    final LoadConfig config;
    private final FlagSet defaultFilter;
    private final boolean requiresAuth;
    int priority;
    int lastDelta;
    private Codec session;
    /**
     * Cleared by begin and compared with limit in accept.
     */
    private int consumed;
    /**
     * Cleared by begin and raised only by positive deltas in setLastDelta.
     */
    private int budget;
    private int limit;

    public AbstractLoadController(LoadConfig config) {
        this.config = config;
        this.requiresAuth = config.requiresAuth;
        // canAccept runs accept against this filter.
        this.defaultFilter = new IsCompleteCheck(this);
    }

    // A negative budget counts as unlimited.
    protected final int getRemaining() {
        return budget < 0 ? Integer.MAX_VALUE : budget;
    }

    @Override
    public ReferenceCountedBuffer2 allocate(Allocator allocator) {
        return allocator.allocate(getAllocationSize());
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void begin(Codec session) {
        this.session = session;
        limit = config.getLimit();
        // Both counters restart at zero for each session, so accept fails until a positive delta
        // arrives unless the config ignores the budget.
        consumed = budget = 0;
    }

    @Override
    public boolean accept(FlagSet incomingSourceInfo) {
        // Returns false whenever the session reports it is not closed.
        if (!session.isClosed()) return false;

        if (requiresAuth && !incomingSourceInfo.check()) {
            return false;
        }

        // Fail if the limit is reached or no budget is left, unless the config ignores the budget
        if (consumed >= limit || !(config.ignoreBudget || budget > 0)) {
            return false;
        }

        return true;
    }

    @Override
    public final void addConsumed(int byteCount) {
        // With limit 16 and a budget of 512, accept keeps passing until these additions total 16,
        // then fails.
        consumed += byteCount;
    }

    @Override
    public void setLastDelta(int delta) {
        lastDelta = delta;

        // Non-positive deltas are kept in lastDelta but leave the budget alone; deltas 512 then -1
        // leave budget 512 and lastDelta -1.
        if (delta > 0) budget += delta;
    }

    @Override
    public final int getLastDelta() {
        return lastDelta;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean canAccept() {
        return accept(defaultFilter);
    }

    int getAllocationSize() {
        return maxCapacity();
    }

    // Subclasses give the size guess under one of these two names and override that one.
    @Override
    public int maxCapacity() {
        return getCapacity();
    }

    public int getCapacity() {
        return maxCapacity();
    }

    // The reader's names for the members above.
    @Override
    public int guess() {
        return maxCapacity();
    }

    @Override
    public void lastBytesRead(int bytes) {
        setLastDelta(bytes);
    }

    @Override
    public int lastBytesRead() {
        return getLastDelta();
    }

    @Override
    public void attempt(int bytes) {
        setPriority(bytes);
    }

    @Override
    public int attemptedBytes() {
        return getPriority();
    }

    @Override
    public void addMessages(int count) {
        addConsumed(count);
    }

    @Override
    public boolean continueReading() {
        return canAccept();
    }

    @Override
    public boolean hasNext() {
        return canAccept();
    }

    @Override
    public boolean isReady() {
        return canAccept();
    }

    @Override
    public void readComplete() {
        reset();
    }

    @Override
    public void finish() {
        reset();
    }
}
