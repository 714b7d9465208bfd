/*
 * Base class for SOCKS5 messages that fixes the reported protocol version to SOCKS5 for every
 * subclass.
 */
package app.support;

import io.netty.handler.codec.socksx.SocksVersion;

public abstract class AbstractSocks5Message extends StatusHolder implements BaseContract {
    @Override
    public final SocksVersion getVersion() {
        return SocksVersion.SOCKS5;
    }
}
