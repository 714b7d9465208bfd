package app.support;

import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;

import java.util.List;

/**
 * A SOCKS5 message that carries an ordered list of auth methods ({@link Socks5AuthMethod}s), as {@link ImmutableItemList}
 * does.
 */
public interface ItemSource extends BaseContract {
    List<Socks5AuthMethod> getItems();
}
