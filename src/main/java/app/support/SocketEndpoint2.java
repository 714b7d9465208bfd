/*
 * Endpoint contract exposing a port, a socket address and another endpoint from getFallback.
 */
package app.support;

import java.net.InetSocketAddress;

public interface SocketEndpoint2 {
  int getPort();

  InetSocketAddress getAddress();

  SocketEndpoint2 getFallback();
}
