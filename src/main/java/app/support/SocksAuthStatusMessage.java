/*
 * Message contract exposing the SOCKS5 password authentication status.
 */
package app.support;

import io.netty.handler.codec.socksx.v5.Socks5PasswordAuthStatus;

public interface SocksAuthStatusMessage extends BaseContract {
  Socks5PasswordAuthStatus getStatus();
}
