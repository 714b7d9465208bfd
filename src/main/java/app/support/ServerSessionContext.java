package app.support;

import javax.net.ssl.SSLSessionContext;

/**
 * The session context of the native SSL engine (netty's OpenSslSessionContext): the type a
 * {@link ManagedSession} names as its context. Its server flavour, {@code SslSessionContextHandler},
 * waits on the OpenSSL context base; {@link SslSessionImpl}, a cached session, has none.
 */
public abstract class ServerSessionContext implements SSLSessionContext {
}
