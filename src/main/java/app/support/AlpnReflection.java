/*
 * Calls SSLEngine-related methods of classes that are only looked up by name at run time, so the
 * code loads even when those classes are absent. The static initializer resolves each Method
 * inside a privileged action and exercises most of them once on a throwaway engine, and the static
 * wrappers then invoke the cached Methods on real engines. setApplicationProtocols reads the
 * engine's handshake-session object, sets a protocol array on it and writes it back, and on Java 9
 * or later also calls AlpnReflection3. Failures surface as IllegalStateException, except
 * UnsupportedOperationException, which passes through unchanged.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SuppressJava6Requirement;

import io.netty.util.internal.logging.InternalLogger;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class AlpnReflection {

    private static final InternalLogger logger = LoggerFactory2.getLogger(AlpnReflection.class);
    private static final Method setHandshakeMethod;
    private static final Method getHandshakeSessionMethod;
    private static final Method setProtocolsMethod;
    private static final Method getApplicationProtocolMethod;
    private static final Method getSelectedProtocolMethod;
    private static final Method setHandshakeListenerMethod;
    private static final Method startHandshakeMethod;
    /**
     * Package-private, unlike the other Methods; the static initializer resolves it but never
     * invokes it.
     */
    static final Method newEngineMethod;
    /**
     * The interface that the proxy built in setHandshakeListener implements; null when
     * initialization failed.
     */
    private static final Class listenerInterface;


    // Looks the methods up reflectively and probes them on a fresh engine; all stay null if any step fails.
    static {
        // Locals gather the lookups so each static final field can be assigned exactly once after
        // the try/catch, which Java would not allow from inside both branches.
        Method getHandshakeSession = null;
        Method newEngine = null;
        Method setHandshake = null;
        Method getApplicationProtocol = null;
        Method setProtocols = null;
        Method getSelectedProtocol = null;
        Method setHandshakeListener = null;
        Method startHandshake = null;
        Class listenerInt = null;
        try {
            final Class clazz = Class.forName(EncodedStrings.decode(68466));
            listenerInt = Class.forName(EncodedStrings.decode(68467));
            newEngine = AccessController.doPrivileged(new NewEngineMethodAction(
                    listenerInt));

            final SSLContext ctx = SslUtil.createSslContext(EncodedStrings.decode(68468));
            SSLEngine engine = ctx.createSSLEngine();
            getHandshakeSession = AccessController.doPrivileged(new HandshakeSessionGetterAction(clazz));
            // Method.invoke accepts a null argument array for a method with no parameters.
            Object handshakeSession = getHandshakeSession.invoke(engine, null);
            Object sslSession = handshakeSession;
            // The session setter and the protocols setter are resolved against the run-time class
            // of the returned session object, not a class named in advance.
            final Class sslSessClazz = sslSession.getClass();
            setHandshake = AccessController.doPrivileged(new HandshakeSessionSetterAction(clazz,
                    sslSessClazz));
            setHandshake.invoke(engine, new Object[] {sslSession});

            setProtocols = AccessController.doPrivileged(new ProtocolsSetterAction(
                    sslSessClazz));
            // The cast makes the empty String[] a single argument instead of letting varargs
            // spread it into zero arguments.
            setProtocols.invoke(sslSession, (Object) EmptyArrays.EMPTY_STRINGS);
            getSelectedProtocol = AccessController.doPrivileged(new SelectedProtocolGetterAction(
                    clazz));
            getSelectedProtocol.invoke(engine);
            getApplicationProtocol = AccessController.doPrivileged(new ApplicationProtocolGetterAction(
                    clazz));
            getApplicationProtocol.invoke(engine);
            setHandshakeListener = AccessController.doPrivileged(new HandshakeListenerSetterAction(clazz,
                    listenerInt));
            startHandshake = AccessController.doPrivileged(new StartHandshakeAction(
                    clazz));
            // The probe ends by starting a handshake on the throwaway engine; this result, like
            // the two getter results above, is discarded.
            startHandshake.invoke(engine);
        }
        catch (Throwable t) {
            // Catching Throwable also covers errors such as NoClassDefFoundError, so a missing
            // class or a failing probe is logged instead of failing class initialization.
            logger.error(EncodedStrings.decode(68469), t);
            // Every value is reset, including ones resolved before the failure, so the fields
            // never end up as a partial set.
            getHandshakeSession = null;
            newEngine = null;
            setHandshake = null;
            getApplicationProtocol = null;
            setProtocols = null;
            getSelectedProtocol = null;
            setHandshakeListener = null;
            startHandshake = null;
            listenerInt = null;
        }

        newEngineMethod = newEngine;
        getHandshakeSessionMethod = getHandshakeSession;
        setHandshakeMethod = setHandshake;
        setProtocolsMethod = setProtocols;
        getSelectedProtocolMethod = getSelectedProtocol;
        getApplicationProtocolMethod = getApplicationProtocol;
        setHandshakeListenerMethod = setHandshakeListener;
        startHandshakeMethod = startHandshake;
        listenerInterface = listenerInt;
    }

    private AlpnReflection() {
    }

    /**
     * Invokes startHandshakeMethod on the engine and wraps whatever it returns in a
     * ReflectiveSniMatcher. If initialization failed, the null Method makes invoke throw
     * NullPointerException, which is caught below and becomes IllegalStateException.
     */
    static BiFunction<SSLEngine, List<String>,
            String> getHandshakeListener(SSLEngine engine) {
        try {
            Object sslHandshakeListener = startHandshakeMethod.invoke(engine);
            return new ReflectiveSniMatcher(sslHandshakeListener);
        }
        catch (UnsupportedOperationException ex) {
            // UnsupportedOperationException is rethrown as is, keeping it distinguishable from
            // reflection failures, which the next clause wraps.
            throw ex;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies the list into a String[] (an empty list gives a zero-length array), then reads,
     * updates and writes back the handshake-session object in that order; any exception there
     * stops the method before the Java 9 step.
     */
    static void setApplicationProtocols(SSLEngine engine,
                                        List<String> strings) {
        String[] strArray = strings.toArray(EmptyArrays.EMPTY_STRINGS);
        try {
            Object handshakeSession =
                    getHandshakeSessionMethod.invoke(engine, null);
            // Cast to Object so the whole array is passed as the one parameter.
            setProtocolsMethod.invoke(handshakeSession, (Object) strArray);
            setHandshakeMethod.invoke(engine, handshakeSession);
        }
        catch (UnsupportedOperationException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }

        // The reflective update always runs first; on Java 9 or later AlpnReflection3 is called as
        // well, after it.
        if (UnsafeAccess.javaVersion() >= 9) {
            AlpnReflection3.setApplicationProtocols(engine, strings);
        }
    }

    static void setHandshakeListener(SSLEngine engine,
                                     BiFunction<SSLEngine, List<String>,
                                     String> sniMapping) {
        try {
            // The proxy implements only listenerInterface and routes each of its calls to a
            // ProtocolSelectorHandler built around sniMapping; the Object[] wrapper makes the
            // proxy the single argument to invoke.
            Object[] sslHandshakeListener = new Object[] {Proxy.newProxyInstance(
                AlpnReflection.class.getClassLoader(), new Class[] {listenerInterface}, new ProtocolSelectorHandler(sniMapping))};
            setHandshakeListenerMethod.invoke(engine, sslHandshakeListener);
        }
        catch (UnsupportedOperationException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Casts the reflective result to String; a non-String result throws ClassCastException inside
     * the try and is wrapped as IllegalStateException.
     */
    static String getApplicationProtocol(SSLEngine sslEngine) {
        try {
            return (String) getApplicationProtocolMethod.invoke(sslEngine, null);
        }
        catch (UnsupportedOperationException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same pattern as getApplicationProtocol, but through the selected-protocol Method; a null
     * Method after failed initialization also ends as IllegalStateException.
     */
    static String getSelectedProtocol(SSLEngine sslEngine) {
        try {
            return (String) getSelectedProtocolMethod.invoke(sslEngine, null);
        }
        catch (UnsupportedOperationException ex) {
            throw ex;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
