/*
 * Shared singleton; the private constructor leaves INSTANCE as the only instance, so identity
 * checks suffice.
 */
package app.support;

public final class NullSentinel extends SealedResult {
    public static final NullSentinel INSTANCE = new NullSentinel();
    private NullSentinel(){
        super();
    }
}
