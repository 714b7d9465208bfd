/*
 * Declares typed option keys: Boolean for broadcast, address reuse and no-delay; Integer for
 * receive buffer size; SctpStandardSocketOptions.InitMaxStreams for stream limits; and
 * SocketAddress for the two addresses. Each key is created through SocketOption2.create with this
 * class and a string-table name. The private constructor means the constants are the only use of
 * the type.
 */
package app.support;

import com.sun.nio.sctp.SctpStandardSocketOptions;

import java.net.SocketAddress;

public final class SocketOptionKeys<T> extends SocketOption2<T> {
    public static final SocketOption2<Boolean>                                      BROADCAST        = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10656));
    public static final SocketOption2<Boolean>                                      REUSE_ADDRESS    = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10657));
    public static final SocketOption2<Integer>                                      RECEIVE_BUFFER_SIZE = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10658));
    public static final SocketOption2<SctpStandardSocketOptions.InitMaxStreams>     INIT_MAX_STREAMS = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10659));
    public static final SocketOption2<Boolean>                                      NO_DELAY         = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10660));
    public static final SocketOption2<SocketAddress>                                LOCAL_ADDRESS2   = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10661));
    public static final SocketOption2<SocketAddress>                                REMOTE_ADDRESS   = SocketOption2.create(SocketOptionKeys.class, StringTable.decode(10662));

    private SocketOptionKeys() {
        super(null);
    }
}
