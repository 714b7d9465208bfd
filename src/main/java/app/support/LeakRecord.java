package app.support;

/**
 * Task that {@link ReferenceCountUtil#retainTracked} hands to {@link BackgroundRunner}: once the
 * watched thread has ended, it releases the object by the count it was retained with.
 */
final class LeakRecord implements Runnable {
    private final ReferenceCounted obj;
    private final int decrement;

    LeakRecord(ReferenceCounted obj, int decrement) {
        this.obj = obj;
        this.decrement = decrement;
    }

    @Override
    public void run() {
        obj.release(decrement);
    }
}
