/*
 * Singleton UiItem built eagerly in the static block, passing null upward.
 */
package app.support;

public final class DefaultInstance extends UiItem {

    public static final DefaultInstance INSTANCE;

    static {
        INSTANCE = new DefaultInstance();
    }

    private DefaultInstance() {
        super(null);
    }
}
