/*
 * Deprecated factory for UDT channels of type DATAGRAM. It wraps each SocketChannelUDT in a
 * UdtSocketChannel that references this factory.
 */
package app.support;

import com.barchart.udt.TypeUDT;
import com.barchart.udt.nio.SocketChannelUDT;

@Deprecated
public class UdtDatagramChannelFactory extends AbstractUdtFactory {
    public UdtDatagramChannelFactory() {
        super(TypeUDT.DATAGRAM);
    }

    @Override
    public BaseUdtChannel newChannel(SocketChannelUDT socketChannelUDT) {
        return new UdtSocketChannel(this, socketChannelUDT);
    }
}
