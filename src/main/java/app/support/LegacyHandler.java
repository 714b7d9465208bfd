/*
 * Deprecated interface that combines DatagramChannelTask and UdtChannel and adds no members of its
 * own.
 */
package app.support;

import io.netty.channel.udt.UdtChannel;

@Deprecated
public interface LegacyHandler extends DatagramChannelTask, UdtChannel {}
