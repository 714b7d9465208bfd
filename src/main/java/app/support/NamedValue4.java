/*
 * Routes both getDisplayName and getShortName to the subclass's resolveName implementation.
 */
package app.support;

public abstract class NamedValue4 {

    public final String getDisplayName() {
        return getShortName();
    }

    public abstract String resolveName();

    public final String getShortName() {
        return resolveName();
    }
}
