/*
 * Single shared instance; the private constructor prevents any other.
 */
package app.support;

public final class RetryEvent3 extends AbstractStaticHolder {
    public static final RetryEvent3 INSTANCE = new RetryEvent3();

    private RetryEvent3() {
        super();
    }
}
