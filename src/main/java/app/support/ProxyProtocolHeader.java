package app.support;

import io.netty.handler.codec.haproxy.HAProxyTLV;

/**
 * One type-length-value entry of a PROXY protocol version 2 header: its type, the raw type byte
 * and the value bytes. Written from its callers: ProxyProtocolMessage reads the entries,
 * HaProxyEncoder writes them back.
 */
public class ProxyProtocolHeader extends PayloadBufferHolder {
    private final HAProxyTLV.Type type;
    private final byte typeByteValue;

    ProxyProtocolHeader(HAProxyTLV.Type type, byte typeByteValue, ReferenceCountedBuffer2 content) {
        super(content);
        this.type = Preconditions2.checkNotNull(type, "type");
        this.typeByteValue = typeByteValue;
    }

    /** The raw type byte, the entry's first byte on the wire. */
    public byte getType() {
        return typeByteValue;
    }

    /** Bytes of the value: the content's readable bytes, as HaProxyEncoder reads its length. */
    int getLength() {
        return content().readableBytes();
    }

    /** Bytes of the whole entry: the type byte, the two length bytes and the value. */
    int totalLength() {
        return 3 + getLength();
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "(type: " + type + ", typeByteValue: " + typeByteValue
                + ", length: " + getLength() + ')';
    }
}
