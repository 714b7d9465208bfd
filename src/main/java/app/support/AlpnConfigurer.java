/*
 * Acts as a BiConsumer callback that sets an SSLEngine's ALPN protocol list through
 * AlpnReflection3.
 */
package app.support;

import java.util.List;
import java.util.function.BiConsumer;

import javax.net.ssl.SSLEngine;

public class AlpnConfigurer implements BiConsumer<SSLEngine, List<String>> {
  AlpnConfigurer() {
  }
  @Override
  public void accept(SSLEngine socket, List<String> protocols) {
    AlpnReflection3.setApplicationProtocols(socket,protocols);
  }
}
