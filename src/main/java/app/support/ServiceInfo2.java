/*
 * Extends VersionedSocksMessage with getters for code, label, owner command type and count.
 */
package app.support;

import io.netty.handler.codec.socksx.v4.Socks4CommandType;

public interface ServiceInfo2 extends VersionedSocksMessage {

    String getCode();

    String getLabel();

    Socks4CommandType getOwner();

    int getCount();
}
