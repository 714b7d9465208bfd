/*
 * Wraps an SSLEngine for ALPN use: a flag computed once at class load tells whether support
 * exists, and two factories each build a different concrete engine around the given SSLEngine
 * without consulting that flag.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public abstract class AlpnSslEngine2 extends SelectionStore {

    private static final boolean alpnSupported = detectAlpnSupport();

    AlpnSslEngine2(SSLEngine engine) {
        super(engine);
    }

    static boolean isAlpnSupported() {
        return alpnSupported;
    }

    static AlpnSslEngine2 newOpenSslEngine(SSLEngine engine, ScreenComponent applicationNegotiator) {
        return new AlpnClientEngine(engine, applicationNegotiator);
    }

    static AlpnSslEngine2 newJdkEngine(SSLEngine engine, ScreenComponent applicationNegotiator) {
        return new AlpnSslEngine3(engine, applicationNegotiator);
    }

    private static boolean detectAlpnSupport() {
        if (UnsafeAccess.apiLevel() <= 8) {
            try {
                // A null loader means the bootstrap loader; any Throwable from the lookup yields
                // false, and an apiLevel above 8 yields false without trying.
                Class.forName(StringTable.get(74146), true, null);
                return true;
            } catch (Throwable ignore) {
                return false;
            }
        }
        return false;
    }
}
