/*
 * Collects socket flags, a transport type and two addresses through chained setters, then hands
 * itself and an output stream to a new PcapWriter. autoRead starts true and the other flags false.
 * Nothing here makes useUdp or useTcp run before build, so channelType and both addresses can
 * still be null when PcapWriter receives the builder.
 */
package app.support;

import java.io.OutputStream;
import java.net.InetSocketAddress;

public final class ChannelBuilder {
    boolean keepAlive;
    boolean reuseAddress;
    boolean autoRead = true;
    boolean tcpOption;
    InetSocketAddress primaryAddress;
    InetSocketAddress secondaryAddress;
    PcapWriter.ChannelType channelType;

    ChannelBuilder() {
    }

    public PcapWriter build(OutputStream outputStream) {
        Preconditions2.check(outputStream, StringTable.decode(83237));
        return new PcapWriter(this, outputStream);
    }

    /**
     * The second argument becomes primaryAddress and the first becomes secondaryAddress, the
     * reverse of the order useTcp uses.
     */
    public ChannelBuilder useUdp(InetSocketAddress second, InetSocketAddress second2) {
        channelType = PcapWriter.ChannelType.UDP;
        primaryAddress = Preconditions2.check(second2, StringTable.decode(83240));
        secondaryAddress = Preconditions2.check(second, StringTable.decode(83241));
        return this;
    }

    public ChannelBuilder useTcp(InetSocketAddress first, InetSocketAddress second, boolean sslTunnel) {
        channelType = PcapWriter.ChannelType.TCP;
        primaryAddress = Preconditions2.check(first, StringTable.decode(83238));
        secondaryAddress = Preconditions2.check(second, StringTable.decode(83239));
        // Only useTcp sets tcpOption; a later useUdp leaves whatever value it holds.
        tcpOption = sslTunnel;
        return this;
    }

    public ChannelBuilder setReuseAddress(boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
        return this;
    }

    public ChannelBuilder setAutoRead(boolean autoRead) {
        this.autoRead = autoRead;
        return this;
    }

    public ChannelBuilder setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }
}
