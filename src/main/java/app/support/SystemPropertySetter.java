/*
 * PrivilegedAction that sets one fixed system property to a fixed value, changing it for the whole
 * JVM, and returns null.
 */
package app.support;

import java.security.PrivilegedAction;

public final class SystemPropertySetter implements PrivilegedAction<Void> {
    SystemPropertySetter() {
    }

    @Override
    public Void run() {
        System.setProperty(StringTable.decode(17094), StringTable.decode(17095));
        return null;
    }
}
