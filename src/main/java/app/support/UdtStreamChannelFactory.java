/*
 * Channel factory for the UDT stream type. It wraps each SocketChannelUDT in a UdtChannel2 that is
 * tied to this factory.
 */
package app.support;

import io.netty.channel.udt.UdtChannel;
import com.barchart.udt.TypeUDT;
import com.barchart.udt.nio.SocketChannelUDT;

@Deprecated
public class UdtStreamChannelFactory
    extends AbstractUdtFactory {

    /**
     * Constructor: {@code UDT Streaming}.
     */
    public UdtStreamChannelFactory() {
        super(TypeUDT.STREAM);
    }

    /**
     * Create UDT Channel with streaming opt.
     */
    @Override
    public UdtChannel newChannel(final SocketChannelUDT socket) {
        return new UdtChannel2(this, socket);
    }

}
