/*
 * Fluent setup contract: useHandler, useOptions and useAddresses each return a config so calls can
 * be chained, and the remaining methods start, time out, fail or connect one address with a
 * promise.
 */
package app.support;

import java.net.InetSocketAddress;
import java.util.List;

public interface BootstrapConfig {

    BootstrapConfig useHandler(TypeCode abstractChannelHandler);

    BootstrapConfig useOptions(TimestampSource stamp);

    BootstrapConfig useAddresses(List<InetSocketAddress> $accountVertices);

    void start();

    void setTimeout(int connectTimeoutMs);

    void fail(Throwable cause);

    void connectTo(InetSocketAddress address,
                   ChannelFutureExt promise);
}
