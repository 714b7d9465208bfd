/*
 * Describes a channel with several local and remote addresses, an SCTP Association, and group join
 * and leave operations. Join and leave each come in two forms, one taking a caller-supplied
 * promise. AddressBindTask uses the promise-taking join.
 */
package app.support;

import com.sun.nio.sctp.Association;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;

public interface ChannelEndpoint extends NetworkChannel2 {

    Set<InetSocketAddress> getLocalAddresses();

    Association getAssociation();

    ReadOperation readOperation();
    SctpOptions allocator();
    ChannelFutureExt join(InetAddress group);
    ChannelFutureExt join(InetAddress group, ChannelPromiseExt promise);
    ChannelFutureExt leave(InetAddress group);
    ChannelFutureExt leave(InetAddress group, ChannelPromiseExt promise);
    InetSocketAddress localAddress();

    InetSocketAddress remoteAddress();

    Set<InetSocketAddress> getRemoteAddresses();
}
