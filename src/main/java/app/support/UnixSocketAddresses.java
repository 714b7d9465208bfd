/*
 * Channel interface whose remote and local addresses are typed as DomainSocketAddress.
 */
package app.support;

import io.netty.channel.unix.DomainSocketAddress;

public interface UnixSocketAddresses extends DatagramChannelTask, FileDescriptorChannel {

    DomainSocketAddress remoteAddress();

    DomainSocketAddress localAddress();
}
