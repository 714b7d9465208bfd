/*
 * Singleton UiItem built with a null argument. The private constructor makes INSTANCE the way to
 * obtain it.
 */
package app.support;

public final class NullHandler extends UiItem {

    public static final NullHandler INSTANCE = new NullHandler();

    private NullHandler() {
        super(null);
    }

}
