/*
 * Wraps another SuFilter and, while a read is pending, replaces its size guesses with a remaining
 * byte budget. begin reads the pending state from SocketChannelOptions. lastBytesRead draws the
 * budget down, and outside callers set the budget and the ended flag. Other calls pass to the
 * delegate, and continueReading asks it through a ReadinessCheck built around this instance.
 */
package app.support;

public final class DelayedFrameWindow extends ForwardingBase implements FlagSetFilter {
    private final ForwardingWrapper wrapper;
    private final FlagSet readinessCheck;
    private long budget;
    private boolean ended;
    private boolean readPending;

    DelayedFrameWindow(SuFilter filter) {
        super(filter);
        this.wrapper = new ForwardingWrapper();
        this.readinessCheck = new ReadinessCheck(this);
    }

    private int cappedBudget() {
        // Caps the long budget to int range; for example 5,000,000,000 becomes Integer.MAX_VALUE.
        return (int) Math.min(this.budget, Integer.MAX_VALUE);
    }

    @Override // app.support.SuFilter
    public ReferenceCountedBuffer2 allocate(Allocator alloc) {
        // The wrapper is pointed at the current allocator before either branch uses it.
        this.wrapper.setDelegate(alloc);
        return this.readPending ? this.wrapper.ioBuffer(cappedBudget()) : delegate().allocate(this.wrapper);
    }

    void markEnded() {
        this.ended = true;
    }

    void setBudget(long budget) {
        this.budget = budget;
    }

    @Override // app.support.SuFilter
    public void begin(Codec config) {
        // The config must be a SocketChannelOptions, or the cast throws ClassCastException.
        this.readPending = ((SocketChannelOptions) config).isReadPending();
        delegate().begin(config);
    }

    @Override // app.support.SuFilter
    public boolean accept(FlagSet check) {
        // The delegate must implement FlagSetFilter for this cast to succeed.
        return ((FlagSetFilter) delegate()).accept(check);
    }

    @Override // app.support.SuFilter
    public int guess() {
        return this.readPending ? cappedBudget() : delegate().guess();
    }

    @Override // app.support.SuFilter
    public void lastBytesRead(int i) {
        // Budget 100 with 30 bytes read leaves 70, and 150 bytes read leaves 0 rather than a
        // negative value. A negative count such as -1 zeroes the budget.
        this.budget = i >= 0 ? Math.max(0L, this.budget - i) : 0L;
        delegate().lastBytesRead(i);
    }

    boolean hasBudget() {
        return this.budget != 0;
    }

    boolean hasEnded() {
        return this.ended;
    }

    @Override // app.support.SuFilter
    public boolean continueReading() {
        return accept(this.readinessCheck);
    }
}
