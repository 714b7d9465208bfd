/*
 * Static access to the count held by one shared AvailableProcessors instance.
 */
package app.support;

public final class SequenceHolder {

    private SequenceHolder() {}

    private static final AvailableProcessors counter = new AvailableProcessors();

    public static int getCounter() {
        return counter.getCount();
    }

    public static void setCounter(int num) {
        counter.setCount(num);
    }
}
