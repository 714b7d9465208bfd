/*
 * Conscrypt-backed engine wrapper that registers a handshake listener on the engine and asks the
 * client's session mapper for a selection handler, which must not be null. onApplicationProtocol
 * reads the negotiated application protocol and passes it to that handler. Any failure there is
 * rethrown as a handshake exception.
 */
package app.support;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

import org.conscrypt.Conscrypt;

public final class ConscryptEngine2 extends ConscryptEngine {
   private final SelectionResult handler;

   ConscryptEngine2(SSLEngine engine, Allocator allocator, ScreenComponent client) {
      super(engine, allocator, client.protocols());
      Conscrypt.setHandshakeListener(engine, new HandshakeListener(this));
      this.handler = Preconditions2.checkNotNull(client.sslSessionMapper().selectSession(this, client.protocols()), StringTable.decode(27261));
   }

   final void onApplicationProtocol() throws SSLException {
      String protocol = Conscrypt.getApplicationProtocol(this.engine());

      try {
         this.handler.onSelected(protocol);
      } catch (Throwable e) {
         throw SslUtil.toHandshakeException(e);
      }
   }
}
