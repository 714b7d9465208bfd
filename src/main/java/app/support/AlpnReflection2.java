/*
 * Looks up, once at class load, a static reflective method taking an SSLEngine and later returns
 * its Boolean result for a given engine. The lookup is only tried on Java 8 through 14 or on
 * Android. It instantiates one class and reflects the method from another, both loaded through
 * ConscryptEngine's class loader, and any Throwable leaves the method null.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.net.ssl.SSLEngine;

public final class AlpnReflection2 {
    private static final Method ALPN_METHOD;

    static {
        Method getAlpnSelectedProtocol;
        boolean checkForAlpn = (UnsafeAccess.javaVersion() >= 8 && UnsafeAccess.javaVersion() < 15) || UnsafeAccess.isAndroid();
        if (checkForAlpn) {
            try {
                Class.forName(StringTable.decode(60282), true, UnsafeAccess.getClassLoader(ConscryptEngine.class)).newInstance();
                getAlpnSelectedProtocol = Class.forName(StringTable.decode(60283), true, UnsafeAccess.getClassLoader(ConscryptEngine.class)).getMethod(StringTable.decode(60284), SSLEngine.class);
            } catch (Throwable th) {
                getAlpnSelectedProtocol = null;
            }
        } else {
            getAlpnSelectedProtocol = null;
        }
        ALPN_METHOD = getAlpnSelectedProtocol;
    }

    private AlpnReflection2() {
    }

    static boolean isAvailable() {
        return ALPN_METHOD != null;
    }

    /**
     * A null method gives false without invoking anything, and an access failure also gives false.
     * An exception thrown inside the method is rethrown wrapped in RuntimeException.
     */
    static boolean supportsAlpn(SSLEngine engine) {
        try {
            return ALPN_METHOD != null && (Boolean) ALPN_METHOD.invoke(null, engine);
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }
}
