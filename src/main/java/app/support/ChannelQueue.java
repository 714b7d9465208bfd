package app.support;

public interface ChannelQueue<T>
{
    static final int FLAG_NONE = 0;
    /**
     * Initialising this constant runs register(), which enters ChannelQueue in ClassRegistry under
     * 1737 when the interface is initialised.
     */
    static final boolean registered = register();

    static boolean register() {
        ClassRegistry.register(ChannelQueue.class, 1737);
        return true;
    }

   public int remainingCapacity();
    public int fillFrom(ValueProvider3<T> supplier);
    public int drainTo(Consumer2<T> consumer);
    public void fillFrom(ValueProvider3<T> supplier, WaitStrategy wait, Readiness exit);
    public void drainTo(Consumer2<T> consumer, WaitStrategy wait, Readiness exit);
    public int fillFrom(ValueProvider3<T> supplier, int limit);
    public int drainTo(Consumer2<T> consumer, int limit);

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
