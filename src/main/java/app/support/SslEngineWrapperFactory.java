/*
 * Wraps a JDK SSLEngine in the first supported ALPN-capable engine type by checking four
 * conditions in a fixed order. useFallback either picks between two creation methods or is passed
 * on to the wrapper's constructor.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public final class SslEngineWrapperFactory extends SslEngineHandler {

    SslEngineWrapperFactory() {
    }

    @Override
    public SSLEngine wrapEngine(SSLEngine jdkEngine, Allocator allocator, ScreenComponent screenComponent, boolean useFallback) {
        if (AlpnReflection2.supportsAlpn(jdkEngine)) return useFallback ? ConscryptEngine.createFallback(jdkEngine, allocator, screenComponent) : ConscryptEngine.createConscrypt(jdkEngine, allocator, screenComponent);
        if (AlpnEngineCheck.matches(jdkEngine)) return new AlpnSslEngine(jdkEngine, screenComponent, useFallback);
        if (AlpnReflection3.isAvailable()) return new SslEngineWrapper2(jdkEngine, screenComponent, useFallback);
        if (AlpnSslEngine2.isAlpnSupported()) return useFallback ? AlpnSslEngine2.newJdkEngine(jdkEngine, screenComponent) : AlpnSslEngine2.newOpenSslEngine(jdkEngine, screenComponent);
        
        // Reached only when none of the four checks match; the message puts the engine's class
        // name between two looked-up strings.
        throw new UnsupportedOperationException(NativeBridge.lookupString(30392) + jdkEngine.getClass().getName() + NativeBridge.lookupString(30393));
    }
}
