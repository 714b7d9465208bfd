/*
 * Holds one channel's settings in volatile fields and maps generic option keys onto typed getters
 * and setters. The low/high size range is swapped in through a compare-and-set loop, and the read
 * flag through an atomic getAndSet, so only real changes notify the channel. getOption and
 * setOption compare keys by reference and send each known key to one accessor; getOptions and
 * setOptions apply them in bulk. The constructors validate and install the handler before the
 * channel reference is stored.
 */
package app.support;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChannelOptions implements Codec {
    private static final ValueProvider DEFAULT_ALLOCATOR;
    private static final AtomicIntegerFieldUpdater<ChannelOptions> autoReadUpdater;
    private static final AtomicReferenceFieldUpdater<ChannelOptions, SizeRange> stateUpdater;
    /**
     * Handler installed by withCodec. When it is an IndexedSource, withLimit and getLimit go
     * through its index; otherwise those two methods throw.
     */
    private volatile DispatcherProvider handler;
    private volatile Allocator receiveAllocator = Allocator.DEFAULT;
    private volatile ValueProvider allocator;
    private volatile int connectTimeoutMillis;
    private volatile int maxMessagesPerRead;
    private volatile int writeSpinCount;
    // "u" and "k" keep their names: the field updaters look them up by name
    private volatile int u;
    private volatile boolean allowHalfClosure;
    /**
     * Plain flag read by isAutoRead and written only by setAutoReadFlag. It is separate from the
     * int that withAutoRead swaps through the updater.
     */
    private volatile boolean autoRead;
    /**
     * Current low/high range, replaced as a whole by every setter here. Because of that, the loops
     * in withFlags and withBacklog can detect a concurrent change by comparing references.
     */
    private volatile SizeRange k;
    /**
     * Set last in the constructor. withAutoRead needs it, so no code run during construction may
     * reach that path.
     */
    protected final NetworkChannel2 channel;

    /**
     * Uses a new BufferSizeTable as the handler, so init's IndexedSource branch runs only if that
     * type implements it.
     */
    public ChannelOptions(final NetworkChannel2 channel) {
        this(channel, new BufferSizeTable());
    }

    public ChannelOptions(final NetworkChannel2 channel, final DispatcherProvider intHandler) {
        this.allocator = ChannelOptions.DEFAULT_ALLOCATOR;
        this.connectTimeoutMillis = 30000;
        this.maxMessagesPerRead = 16;
        this.writeSpinCount = Integer.MAX_VALUE;
        this.u = 1;
        this.allowHalfClosure = true;
        this.k = SizeRange.DEFAULT;
        this.autoRead = true;
        // init works only on the parameters (channel.config(), not this.channel), which is why it
        // can run before the channel field is assigned.
        this.init(intHandler, channel.config());
        this.channel = channel;
    }

    /**
     * Both arguments must be non-null. If the handler is an IndexedSource, its index is seeded
     * from the config capacity before the handler goes through withCodec's own null check and
     * store.
     */
    private void init(final DispatcherProvider handler, final CapacityConfig capacity) {
        Preconditions2.checkNotNull(handler, StringTable.decode(14845));
        Preconditions2.checkNotNull(capacity, StringTable.decode(14846));
        if (handler instanceof IndexedSource) {
            ((IndexedSource)handler).withIndex(capacity.getCapacity());
        }
        this.withCodec(handler);
    }

    @Override
    public Codec withReuse(final boolean allowHalfOpen) {
        this.allowHalfClosure = allowHalfOpen;
        return this;
    }

    @Override
    public boolean isActive() {
        return this.allowHalfClosure;
    }

    @Override
    public Codec withFlags(final int writeBufferHighWaterMark) {
        // Zero is allowed and negatives throw. The loop rereads the range after a failed
        // compare-and-set, so a low value changed by another thread in between is rechecked.
        // Example: with range (100, 200), withFlags(50) throws, and withFlags(300) installs (100,
        // 300).
        Preconditions2.checkPositiveOrZero(writeBufferHighWaterMark, StringTable.decode(14856));
        SizeRange waterMark;
        do {
            waterMark = this.k;
            if (writeBufferHighWaterMark < waterMark.getMinSize()) {
                throw new IllegalArgumentException(StringTable.decode(14857) + waterMark.getMinSize() + StringTable.decode(14858) + writeBufferHighWaterMark);
            }
        } while (!ChannelOptions.stateUpdater.compareAndSet(this, waterMark, new SizeRange(waterMark.getMinSize(), writeBufferHighWaterMark, false)));
        return this;
    }

    @Override
    public Codec withBacklog(final int writeBufferLowWaterMark) {
        // Mirror of withFlags: the new low may not exceed the current high. Example: with range
        // (100, 200), withBacklog(250) throws, and withBacklog(150) installs (150, 200).
        Preconditions2.checkPositiveOrZero(writeBufferLowWaterMark, StringTable.decode(14859));
        SizeRange waterMark;
        do {
            waterMark = this.k;
            if (writeBufferLowWaterMark > waterMark.getMaxSize()) {
                throw new IllegalArgumentException(StringTable.decode(14860) + waterMark.getMaxSize() + StringTable.decode(14861) + writeBufferLowWaterMark);
            }
        } while (!ChannelOptions.stateUpdater.compareAndSet(this, waterMark, new SizeRange(writeBufferLowWaterMark, waterMark.getMaxSize(), false)));
        return this;
    }

    @Override
    public int getCount() {
        return this.k.getMinSize();
    }

    @Override
    public SizeRange getPipeline() {
        return this.k;
    }

    @Override
    public Codec withPipeline(final SizeRange writeBufferWaterMark) {
        // Replaces the whole range with only a null check and no compare-and-set. Its low and high
        // are not checked against each other here.
        this.k = Preconditions2.checkNotNull(writeBufferWaterMark, StringTable.decode(14862));
        return this;
    }

    @Override
    public int getSize() {
        return this.k.getMaxSize();
    }

    @Override
    public Codec withMaxSize(final int connectTimeoutMillis) {
        // Zero is accepted and negatives throw; getFlags returns the stored value.
        Preconditions2.checkPositiveOrZero(connectTimeoutMillis, StringTable.decode(14850));
        this.connectTimeoutMillis = connectTimeoutMillis;
        return this;
    }

    @Override
    public int getFlags() {
        return this.connectTimeoutMillis;
    }

    @Override
    public Codec withTimeout(final int maxMessagesPerRead) {
        Preconditions2.checkPositive(maxMessagesPerRead, StringTable.decode(14863));
        // Positive values only. Integer.MAX_VALUE is stored as MAX_VALUE - 1, so the stored value
        // is always below Integer.MAX_VALUE; for example, 16 stays 16.
        this.maxMessagesPerRead = ((maxMessagesPerRead == Integer.MAX_VALUE) ? (maxMessagesPerRead - 1) : maxMessagesPerRead);
        return this;
    }

    @Override
    public int getReadTimeout() {
        return this.maxMessagesPerRead;
    }

    public Codec setWriteSpinCount2(final int writeSpinCount) {
        // Positive values only; getMaxMessagesPerWrite returns what was stored here.
        this.writeSpinCount = Preconditions2.checkPositive(writeSpinCount, StringTable.decode(14852));
        return this;
    }

    public int getMaxMessagesPerWrite() {
        return this.writeSpinCount;
    }

    @Override
    @Deprecated
    public Codec withLimit(final int writeSpinCount) {
        // Writes through the handler's index. If the handler is not an IndexedSource, the
        // ClassCastException is rethrown as IllegalStateException with the cast failure as its
        // cause.
        try {
            ((IndexedSource)this.getHandler()).withIndex(writeSpinCount);
        }
        catch (ClassCastException e) {
            throw new IllegalStateException(StringTable.decode(14851), e);
        }
        return this;
    }

    @Override
    @Deprecated
    public int getLimit() {
        try {
            // Same cast rule as withLimit. getOption and getOptions reach this method too, so they
            // throw as well when the handler is not an IndexedSource.
            return ((IndexedSource)this.getHandler()).getIndex();
        }
        catch (ClassCastException e) {
            throw new IllegalStateException(StringTable.decode(14847), e);
        }
    }

    @Override
    public Codec withCodec(final DispatcherProvider messageSizeEstimator) {
        this.handler = Preconditions2.checkNotNull(messageSizeEstimator, StringTable.decode(14855));
        return this;
    }

    @Override
    public <T extends DispatcherProvider> T getHandler() {
        // Unchecked cast chosen by the caller's T. A wrong T fails with ClassCastException at the
        // caller's assignment, not here.
        return (T)this.handler;
    }

    @Override
    public boolean isClosed() {
        // Reads the int that withAutoRead swaps through the field updater. It starts at 1, so this
        // is true until a withAutoRead(false).
        return this.u == 1;
    }

    @Override
    public ValueProvider getConfig() {
        return this.allocator;
    }

    @Override
    public Codec withConfig(final ValueProvider allocator) {
        this.allocator = Preconditions2.checkNotNull(allocator, StringTable.decode(14853));
        return this;
    }

    @Override
    public Allocator getAllocator() {
        return this.receiveAllocator;
    }

    @Override
    public Codec withAllocator(final Allocator allocator) {
        this.receiveAllocator = Preconditions2.checkNotNull(allocator, StringTable.decode(14849));
        return this;
    }

    @Override
    public <T> T getOption(final SocketOption2<T> option) {
        Preconditions2.checkNotNull(option, StringTable.decode(14848));
        if (option == SocketOption2.CONNECT_TIMEOUT) {
            return (T) Integer.valueOf(this.getFlags());
        }
        if (option == SocketOption2.WRITE_SPIN_COUNT) {
            return (T) Integer.valueOf(this.getLimit());
        }
        if (option == SocketOption2.WRITE_BUFFER_LOW) {
            return (T) Integer.valueOf(this.getReadTimeout());
        }
        if (option == SocketOption2.BUFFER_ALLOCATOR) {
            return (T) this.getAllocator();
        }
        if (option == SocketOption2.RECV_ALLOCATOR) {
            return (T) this.getHandler();
        }
        if (option == SocketOption2.SO_REUSEADDR) {
            return (T) Boolean.valueOf(this.isClosed());
        }
        if (option == SocketOption2.TCP_NODELAY) {
            return (T) Boolean.valueOf(this.isActive());
        }
        if (option == SocketOption2.MAX_MESSAGES_PER_READ) {
            return (T) Integer.valueOf(this.getSize());
        }
        if (option == SocketOption2.SO_BACKLOG) {
            return (T) Integer.valueOf(this.getCount());
        }
        if (option == SocketOption2.WRITE_BUFFER_WATER_MARK) {
            return (T) this.getPipeline();
        }
        if (option == SocketOption2.MESSAGE_SIZE_ESTIMATOR) {
            return (T) this.getConfig();
        }
        if (option == SocketOption2.REUSE_PORT) {
            return (T) Boolean.valueOf(this.isAutoRead());
        }
        if (option == SocketOption2.WRITE_BUFFER_HIGH) {
            return (T) Integer.valueOf(this.getMaxMessagesPerWrite());
        }
        return null;
    }

    protected Map<SocketOption2<?>, Object> collectOptions(Map<SocketOption2<?>, Object> result, final SocketOption2<?>... option) {
        // Falls back to an IdentityHashMap, so keys are compared by reference, matching the ==
        // tests in getOption. A supplied map is filled and returned as is.
        if (result == null) {
            result = new IdentityHashMap();
        }
        for (final SocketOption2<?> opt : option) {
            result.put(opt, this.getOption(opt));
        }
        return result;
    }

    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Reads thirteen keys in turn. Because WRITE_SPIN_COUNT goes through getLimit, the whole
        // call throws when the handler is not an IndexedSource.
        return this.collectOptions(null, SocketOption2.CONNECT_TIMEOUT, SocketOption2.WRITE_SPIN_COUNT, SocketOption2.WRITE_BUFFER_LOW, SocketOption2.BUFFER_ALLOCATOR, SocketOption2.SO_REUSEADDR, SocketOption2.TCP_NODELAY, SocketOption2.RECV_ALLOCATOR, SocketOption2.MAX_MESSAGES_PER_READ, SocketOption2.SO_BACKLOG, SocketOption2.WRITE_BUFFER_WATER_MARK, SocketOption2.MESSAGE_SIZE_ESTIMATOR, SocketOption2.REUSE_PORT, SocketOption2.WRITE_BUFFER_HIGH);
    }

    @Override
    public <T> boolean setOption(final SocketOption2<T> option, final T value) {
        // Validation comes first, so a value the key rejects never reaches a setter. An
        // unrecognised key returns false with nothing changed, and setter exceptions propagate.
        this.validateOption(option, value);
        if (option == SocketOption2.CONNECT_TIMEOUT) {
            this.withMaxSize((int)value);
        }
        else if (option == SocketOption2.WRITE_SPIN_COUNT) {
            this.withLimit((int)value);
        }
        else if (option == SocketOption2.WRITE_BUFFER_LOW) {
            this.withTimeout((int)value);
        }
        else if (option == SocketOption2.BUFFER_ALLOCATOR) {
            this.withAllocator((Allocator)value);
        }
        else if (option == SocketOption2.RECV_ALLOCATOR) {
            this.withCodec((DispatcherProvider)value);
        }
        else if (option == SocketOption2.SO_REUSEADDR) {
            this.withAutoRead((boolean)value);
        }
        else if (option == SocketOption2.TCP_NODELAY) {
            this.withReuse((boolean)value);
        }
        else if (option == SocketOption2.MAX_MESSAGES_PER_READ) {
            this.withFlags((int)value);
        }
        else if (option == SocketOption2.SO_BACKLOG) {
            this.withBacklog((int)value);
        }
        else if (option == SocketOption2.WRITE_BUFFER_WATER_MARK) {
            this.withPipeline((SizeRange)value);
        }
        else if (option == SocketOption2.MESSAGE_SIZE_ESTIMATOR) {
            this.withConfig((ValueProvider)value);
        }
        else if (option == SocketOption2.REUSE_PORT) {
            this.setAutoReadFlag((boolean)value);
        }
        else {
            if (option != SocketOption2.WRITE_BUFFER_HIGH) {
                return false;
            }
            this.setWriteSpinCount2((int)value);
        }
        return true;
    }

    protected <T> void validateOption(final SocketOption2<T> option, final T value) {
        Preconditions2.checkNotNull(option, StringTable.decode(14864)).validate(value);
    }

    @Override
    public boolean setOptions(final Map<SocketOption2<?>, ?> options) {
        Preconditions2.checkNotNull(options, StringTable.decode(14854));
        // Applies every entry in the map's iteration order and keeps going after unknown keys,
        // returning false if any was unknown. An exception from a setter stops the loop, and
        // entries already applied stay applied.
        boolean setAllOptions = true;
        for (final Map.Entry<SocketOption2<?>, ?> e : options.entrySet()) {
            if (!this.setOption((SocketOption2)e.getKey(), (Object)e.getValue())) {
                setAllOptions = false;
            }
        }
        return setAllOptions;
    }

    private Codec setAutoReadFlag(final boolean b) {
        this.autoRead = b;
        return this;
    }

    private boolean isAutoRead() {
        return this.autoRead;
    }

    @Override
    public Codec withAutoRead(final boolean autoRead) {
        // getAndSet makes read-and-write one atomic step, so only a real transition acts. false to
        // true calls channel.next(), true to false calls the hook, and setting the same value
        // again does nothing.
        final boolean oldAutoRead = ChannelOptions.autoReadUpdater.getAndSet(this, autoRead ? 1 : 0) == 1;
        if (autoRead && !oldAutoRead) {
            this.channel.next();
        }
        else if (!autoRead && oldAutoRead) {
            this.onAutoReadDisabled();
        }
        return this;
    }

    /**
     * Empty hook run once per true-to-false transition of withAutoRead; subclasses can override
     * it.
     */
    public void onAutoReadDisabled() {
    }

    static {
        ClassRegistry.register(ChannelOptions.class, 2009);
        DEFAULT_ALLOCATOR = DefaultAllocatorProvider.INSTANCE;
        // Both updaters resolve their fields by name at class load. The targets must stay volatile
        // fields of the matching type (int and SizeRange), or newUpdater throws and class
        // initialisation fails.
        autoReadUpdater = AtomicIntegerFieldUpdater.newUpdater(ChannelOptions.class, StringTable.decode(14843));
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ChannelOptions.class, SizeRange.class, StringTable.decode(14844));
    }
}
