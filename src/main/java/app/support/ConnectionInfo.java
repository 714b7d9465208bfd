/*
 * Channel state that also exposes the remote and local socket addresses, an allocator and a read
 * task.
 */
package app.support;

import java.net.InetSocketAddress;

public interface ConnectionInfo extends ChannelState {
   InetSocketAddress remoteAddress();

   SettingsEditor allocator();

   DatagramChannelTask read2();

   InetSocketAddress localAddress();
}
