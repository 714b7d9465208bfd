/*
 * Builds a StringArgsDirections4 from two strings, passed through unchanged.
 */
package app.support;

public abstract class LocalTransferFragmentDirections {
    public static StringArgsDirections4 create(String str, String str2) {
        return new StringArgsDirections4(str, str2);
    }
}
