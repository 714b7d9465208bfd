package app.support;

/**
 * Queue contract whose many operations are aliases of one another through default methods, so an
 * implementation can provide whichever name it already has. Besides the abstract basics (offer,
 * poll, peek, size and the rest), each bulk operation family forms a cycle of defaults. Overriding
 * any one member of a cycle makes the whole cycle work, while overriding none recurses until
 * StackOverflowError. Initializing an implementing class initializes this interface, which runs
 * register() once.
 */
public interface ChannelQueue<T>
{
    static final int FLAG_NONE = 0;
    /**
     * Interface fields are set once, when the interface is initialized; because it declares
     * default methods, initializing any implementing class triggers this call.
     */
    static final boolean registered = register();

    static boolean register() {
        // Records this interface in ClassRegistry under 1737; the boolean result exists only to
        // give the field an initializer.
        ClassRegistry.register(ChannelQueue.class, 1737);
        return true;
    }

   /*
    * Each operation below also stands under the name Drains, ObjectPool2 and BoundedQueue5 use
    * (capacity, fill, drain, relaxedOffer/Poll/Peek); an implementer gives one name of each pair.
    */
   public default int remainingCapacity() { return capacity() - size(); }
    /**
     * The supplier fill cycle runs fillFrom, drainTo(supplier), drainAll, drain(supplier),
     * fill(supplier) and back to fillFrom.
     */
    public default int fillFrom(ValueProvider3<T> supplier) { return drainTo(supplier); }
    /**
     * drainTo(consumer) and drain(consumer) call each other, so one of the two must be overridden.
     */
    public default int drainTo(Consumer2<T> consumer) { return drain(consumer); }
    /**
     * The waiting supplier cycle passes through drainWith, drainUntilIdle, fillWait, forEachNode
     * and the three-argument fill before returning here.
     */
    public default void fillFrom(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { drainWith(supplier, wait, exit); }
    /**
     * The waiting consumer cycle passes through drainWith, drainEachUntilIdle, drainWait and the
     * three-argument drain.
     */
    public default void drainTo(Consumer2<T> consumer, WaitStrategy wait, Readiness exit) { drainWith(consumer, wait, exit); }
    /**
     * The limited supplier cycle passes through fillN, drainUpTo and fill(supplier, limit); the
     * limited consumer cycle on the next line passes through fill(consumer, limit), drainN and
     * drain(consumer, limit).
     */
    public default int fillFrom(ValueProvider3<T> supplier, int limit) { return fillN(supplier, limit); }
    public default int drainTo(Consumer2<T> consumer, int limit) { return fill(consumer, limit); }

    public default int capacity() { return size() + remainingCapacity(); }
    public default int fill(ValueProvider3<T> supplier) { return fillFrom(supplier); }
    public default int drain(Consumer2<T> consumer) { return drainTo(consumer); }
    public default void fill(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { fillFrom(supplier, wait, exit); }
    public default void drain(Consumer2<T> consumer, WaitStrategy wait, Readiness exit) { drainTo(consumer, wait, exit); }
    public default int fill(ValueProvider3<T> supplier, int limit) { return fillFrom(supplier, limit); }
    public default int drain(Consumer2<T> consumer, int limit) { return drainTo(consumer, limit); }
    /**
     * The relaxed single-element forms end at the abstract offer, poll and peek, so they work
     * without any override.
     */
    public default boolean relaxedOffer(T item) { return offer(item); }
    public default T relaxedPoll() { return poll(); }
    public default T relaxedPeek() { return peek(); }

   /*
    * The array queues give these operations still other names: each joins the ring of its
    * operation above (filling from a supplier, draining to a consumer, the waiting forms), or,
    * for the relaxed single-element forms, falls back to the relaxed operation.
    */
    public default int drainTo(ValueProvider3<T> supplier) { return drainAll(supplier); }
    public default int drainAll(ValueProvider3<T> supplier) { return drain(supplier); }
    public default int drain(ValueProvider3<T> supplier) { return fill(supplier); }
    public default void drainWith(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { drainUntilIdle(supplier, wait, exit); }
    public default void drainUntilIdle(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { fillWait(supplier, wait, exit); }
    public default void fillWait(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { forEachNode(supplier, wait, exit); }
    public default void forEachNode(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit) { fill(supplier, wait, exit); }
    public default void drainWith(Consumer2<T> consumer, WaitStrategy wait, Readiness exit) { drainEachUntilIdle(consumer, wait, exit); }
    public default void drainEachUntilIdle(Consumer2<T> consumer, WaitStrategy wait, Readiness exit) { drainWait(consumer, wait, exit); }
    public default void drainWait(Consumer2<T> consumer, WaitStrategy wait, Readiness exit) { drain(consumer, wait, exit); }
    public default int fillN(ValueProvider3<T> supplier, int limit) { return drainUpTo(supplier, limit); }
    public default int drainUpTo(ValueProvider3<T> supplier, int limit) { return fill(supplier, limit); }
    public default int fill(Consumer2<T> consumer, int limit) { return drainN(consumer, limit); }
    public default int drainN(Consumer2<T> consumer, int limit) { return drain(consumer, limit); }
    /**
     * These end at the relaxed forms, and so at offer, poll and peek unless the relaxed forms are
     * overridden.
     */
    public default boolean addElement(T item) { return relaxedOffer(item); }
    public default T pollFast() { return relaxedPoll(); }
    public default T removeHead() { return relaxedPoll(); }
    public default T removeFirst() { return relaxedPoll(); }
    public default T peekUnchecked() { return relaxedPeek(); }
    public default T currentElement() { return relaxedPeek(); }

    public T take();
    public boolean contains(T item);
    public void clear();
    public T element();
    public boolean isEmpty();
    public boolean offer(T item);
    public T peek();
    public T poll();
    public int size();
}
