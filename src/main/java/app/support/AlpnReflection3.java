/*
 * Reaches the application-protocol methods of SSLEngine and SSLParameters through reflection,
 * resolving them once in the static initializer and exposing thin static wrappers. The initializer
 * looks each Method up through a privileged action and at once invokes it on a throwaway engine.
 * If any step fails, all five handles are set to null together, so they are either all usable or
 * all absent. isAvailable checks only one handle, which is enough because of that all-or-nothing
 * rule. When the feature is unavailable, a wrapper call invokes a null handle, and the resulting
 * NullPointerException surfaces as IllegalStateException.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class AlpnReflection3 {
    private static final InternalLogger logger = LoggerFactory2.getLogger(AlpnReflection3.class);
    private static final Method handshakeMethod;
    private static final Method applicationProtocolMethod;
    private static final Method setProtocolsMethod;
    private static final Method setSelectorMethod;
    private static final Method selectorGetterMethod;

    private AlpnReflection3() {
    }

    /**
     * UnsupportedOperationException is rethrown as is; any other exception, including
     * InvocationTargetException from the reflective call, is wrapped in IllegalStateException.
     */
    static String getApplicationProtocol(SSLEngine sslEngine) {
        try {
            return (String) applicationProtocolMethod.invoke(sslEngine, (Object[])null);
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the engine's parameters, sets the protocol array on them reflectively, then writes
     * them back with setSSLParameters; without that final write the engine keeps its previous
     * protocols.
     */
    static void setApplicationProtocols(SSLEngine engine, List<String> supportedProtocols) {
        final SSLParameters parameters = engine.getSSLParameters();
        // An empty list becomes a zero-length String array, not null.
        Object[] args = new Object[] { supportedProtocols.toArray(EmptyArrays.EMPTY_STRINGS) };
        try {
            setProtocolsMethod.invoke(parameters, args);
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        engine.setSSLParameters(parameters);
    }

    static void setHandshakeApplicationProtocolSelector(SSLEngine engine, BiFunction<SSLEngine, List<String>, String> selector) {
        try {
            setSelectorMethod.invoke(engine, selector);
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True only when every probe in the static initializer succeeded, since a single failure nulls
     * all five handles.
     */
    static boolean isAvailable() {
        return applicationProtocolMethod != null;
    }

    /**
     * The cast is unchecked; whatever function object the engine returns is handed back.
     */
    static BiFunction<SSLEngine, List<String>, String> getHandshakeApplicationProtocolSelector(SSLEngine engine) {
        try {
            return (BiFunction<SSLEngine, List<String>, String>) selectorGetterMethod.invoke(engine, (Object[])null);
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String getHandshakeApplicationProtocol(SSLEngine engine) {
        try {
            return (String) handshakeMethod.invoke(engine, (Object[])null);
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static {
        // Probing assigns locals, so that each final field is written exactly once after the try,
        // whichever path ran.
        Method getHandshakeMethod = null;
        Method getApplicationProtocolMethod = null;
        Method setApplicationProtocolsMethod = null;
        Method setHandshakeApplicationProtocolSelector = null;
        Method getHandshakeApplicationProtocolSelector = null;
        try {
            // A context initialized with null key managers, trust managers and random source is
            // enough to create a probe engine.
            SSLContext context = SSLContext.getInstance(StringTable.decode(31400));
            context.init(null, null, null);
            SSLEngine engine = context.createSSLEngine();
            getHandshakeMethod = AccessController.doPrivileged(new SslEngineMethodAction());
            // Each handle is invoked right after lookup, so a method that exists but fails when
            // called also marks the feature unavailable.
            getHandshakeMethod.invoke(engine, new Object[0]);
            getApplicationProtocolMethod = AccessController.doPrivileged(new ProtocolMethodAction());
            getApplicationProtocolMethod.invoke(engine, new Object[0]);
            setApplicationProtocolsMethod = AccessController.doPrivileged(new SslParametersMethodAction());
            setApplicationProtocolsMethod.invoke(engine.getSSLParameters(), new Object[] { EmptyArrays.EMPTY_STRINGS });
            setHandshakeApplicationProtocolSelector = AccessController.doPrivileged(new SslEngineMethodLookup());
            // The selector is set only on the throwaway probe engine, to check that the setter
            // works.
            setHandshakeApplicationProtocolSelector.invoke(engine, new NullProtocolSelector());
            getHandshakeApplicationProtocolSelector = AccessController.doPrivileged(new SslMethodLookupAction());
            getHandshakeApplicationProtocolSelector.invoke(engine, new Object[0]);
        } catch (Throwable e) {
            int sdkVersion = UnsafeAccess.sdkVersion();
            // The failure is logged only when the runtime reports version 9 or later; on older
            // runtimes it is silent.
            if (sdkVersion >= 9) {
                logger.error(StringTable.decode(31401), (Object) sdkVersion, (Object) e);
            }
            // All five are reset, including any that already succeeded, to keep the all-or-nothing
            // rule.
            getHandshakeMethod = null;
            getApplicationProtocolMethod = null;
            setApplicationProtocolsMethod = null;
            setHandshakeApplicationProtocolSelector = null;
            getHandshakeApplicationProtocolSelector = null;
        }
        handshakeMethod = getHandshakeMethod;
        applicationProtocolMethod = getApplicationProtocolMethod;
        setProtocolsMethod = setApplicationProtocolsMethod;
        setSelectorMethod = setHandshakeApplicationProtocolSelector;
        selectorGetterMethod = getHandshakeApplicationProtocolSelector;
    }

}
