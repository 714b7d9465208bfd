/*
 * Static factories for navigation directions: one takes a string and a flag, the other only a
 * string.
 */
package app.support;

public abstract class RemittanceTransactionDetailDirections {
    public static TextAndFlagDirections createWithFlag(String str, boolean z) {
        return new TextAndFlagDirections(str, z);
    }

    public static TextValueDirections create(String str) {
        return new TextValueDirections(str);
    }
}
