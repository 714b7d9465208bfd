/*
 * Contract with one method that takes an SSLEngine, a ScreenComponent and a handshake flag and
 * returns an SSLEngine.
 */
package app.support;

import javax.net.ssl.SSLEngine;

public interface SslEngineWrapper {


    SSLEngine wrapEngine(SSLEngine delegate, ScreenComponent ctx, boolean startHandshake);

}
