/*
 * Single shared UiItem built with null, and the private constructor prevents any other instance.
 */
package app.support;

public final class NullSentinel3 extends UiItem {
    public static final NullSentinel3 INSTANCE = new NullSentinel3();

    private NullSentinel3() {
        super(null);
    }
}
