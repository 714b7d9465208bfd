/*
 * Passes three integers to the header-frame superclass and keeps a reference to its owner.
 */
package app.support;

public class ChannelPoolBase extends SpdyHeaderFrame {
    final DnsResolveContext owner;

     ChannelPoolBase(DnsResolveContext owner, int localPort, int host, int peerSSLPort) {
        super(localPort, host, peerSSLPort);
        this.owner = owner;
    }


}
