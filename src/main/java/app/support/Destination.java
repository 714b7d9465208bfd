/*
 * Channel type combining the file-descriptor and network channel interfaces, reporting
 * DomainSocketAddress values for both ends plus a policy.
 */
package app.support;

import io.netty.channel.unix.DomainSocketAddress;

public interface Destination extends FileDescriptorChannel, NetworkChannel2 {
    DomainSocketAddress remoteAddress();

    DomainSocketAddress localAddress();

    boolean isActive4();

    QueryBuilder getPolicy();
}
