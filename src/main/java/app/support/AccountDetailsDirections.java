/*
 * Static factory that wraps one string in a TextArgDirections2.
 */
package app.support;

public abstract class AccountDetailsDirections {

    public static TextArgDirections2 create(String arg0) {
        return new TextArgDirections2(arg0);
    }

}
