/*
 * Channel contract that joins file-descriptor and state access and narrows the config and both
 * addresses to domain-socket types.
 */
package app.support;

import io.netty.channel.unix.DomainSocketAddress;

public interface DomainSocketEndpoint extends FileDescriptorChannel, ChannelState {
  DomainSocketConfig getConfig();

  DomainSocketAddress localAddress();

  DomainSocketAddress remoteAddress();
}
