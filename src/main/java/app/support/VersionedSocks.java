/*
 * A protocol message that also reports which SOCKS version it belongs to.
 */
package app.support;

import io.netty.handler.codec.socksx.SocksVersion;

public interface VersionedSocks extends ProtocolMessage {
   SocksVersion getVersion();
}
