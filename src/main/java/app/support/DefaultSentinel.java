/*
 * A SealedBase4 subtype with a single shared instance, since the constructor is private.
 */
package app.support;

public final class DefaultSentinel extends SealedBase4 {
    public static final DefaultSentinel instance = new DefaultSentinel();

    private DefaultSentinel() {
        super();
    }
}
