package app.support;

import io.netty.handler.codec.haproxy.HAProxyTLV;
import java.util.Collections;
import java.util.List;

/**
 * The PP2_TYPE_SSL entry of a PROXY protocol version 2 header: the client flags byte, the
 * four-byte verify result and the entries nested in its value. Written from its callers
 * (ProxyProtocolMessage's reader, HaProxyEncoder).
 */
public final class SslProxyProtocolHeader extends ProxyProtocolHeader {
    private final int verify;
    private final byte client;
    private final List<ProxyProtocolHeader> nested;

    SslProxyProtocolHeader(int verify, byte client, List<ProxyProtocolHeader> nested, ReferenceCountedBuffer2 content) {
        super(HAProxyTLV.Type.PP2_TYPE_SSL, HAProxyTLV.Type.byteValueForType(HAProxyTLV.Type.PP2_TYPE_SSL), content);
        this.verify = verify;
        this.client = client;
        this.nested = Collections.unmodifiableList(nested);
    }

    List<ProxyProtocolHeader> nestedHeaders() {
        return nested;
    }

    /** The client flags byte. */
    byte getFlags() {
        return client;
    }

    /** The verify result (0 when the client presented a verified certificate). */
    int getCapacity() {
        return verify;
    }

    /** The value's bytes: the flags byte, the verify int and each nested entry whole. */
    @Override
    int getLength() {
        int length = 5;
        for (int i = 0; i < nested.size(); i++) {
            length += nested.get(i).totalLength();
        }
        return length;
    }
}
