/*
 * Records where a message is addressed and turns a buffer into an addressed packet. setRecipient
 * stores the timestamp, type, flags and destination, keeping the address as 16 bytes together with
 * its scope id and port. createPacket later resolves those bytes through the context's resolver
 * and wraps the buffer. A null socket address leaves the address length at 0, which makes
 * createPacket keep the address passed in.
 */
package app.support;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public final class RecipientState  {
    private int messageType;
    private int flags;
    private long timestamp;
    private final byte[] addressBuffer;
    private int index;
    private int offset;
    private int pending;

    private int scopeId;
    private final byte[] addressBytes;
    private int addressLength;
    private int port;
    final RecipientContext context;

    public RecipientState(RecipientContext context) {
        this.context = context;
        // Both buffers are fixed at 16 bytes, the size of an IPv6 address.
        addressBuffer = new byte[16];
        addressBytes = new byte[16];
    }

    final void setRecipient(long timestamp, int messageType, int flags, InetSocketAddress inetSocketAddress) {
        this.timestamp = timestamp;
        this.messageType = messageType;
        this.flags = flags;
        // These counters are cleared on every call, so values from an earlier recipient do not
        // carry over.
        this.offset = 0;
        this.pending = 0;
        this.index = 0;
        if (inetSocketAddress == null) {
            this.scopeId = 0;
            this.port = 0;
            this.addressLength = 0;
            return;
        }
        InetAddress inetAddress = inetSocketAddress.getAddress();
        if (inetAddress instanceof Inet6Address) {
            byte[] address = inetAddress.getAddress();
            byte[] target = this.addressBytes;
            System.arraycopy(address, 0, target, 0, target.length);
            this.scopeId = ((Inet6Address) inetAddress).getScopeId();
        } else {
            // An IPv4 address is written into the same 16-byte buffer by mapIpv4Into and has no
            // scope id.
            InetAddressBytes.mapIpv4Into(inetAddress.getAddress(), this.addressBytes);
            this.scopeId = 0;
        }
        // A nonzero length marks a stored recipient; on this path it is always 16.
        this.addressLength = this.addressBytes.length;
        this.port = inetSocketAddress.getPort();
    }

    AddressedPacket3 createPacket(ReferenceCountedBuffer2 referenceCountedBuffer, InetSocketAddress inetSocketAddress) throws UnknownHostException {
        // The sender address is built from addressBuffer and the index, pending and offset fields,
        // whatever recipient is stored.
        InetSocketAddress senderAddress = RecipientContext.resolveAddress(this.addressBuffer, this.index, this.pending, this.offset, this.context.resolver);
        // A stored recipient replaces the one passed in
        if (this.addressLength != 0) {
            inetSocketAddress = RecipientContext.resolveAddress(this.addressBytes, this.addressLength, this.port, this.scopeId, this.context.resolver);
        }
        ReferenceCountedBuffer2 swapBytes = referenceCountedBuffer.swapBytes(referenceCountedBuffer.writableOffset(), this.messageType);
        // Only a positive flags value produces the AddressedPacket variant; zero or negative gives
        // a plain AddressedPacket3.
        if (this.flags > 0) {
            return new AddressedPacket(swapBytes, this.flags, inetSocketAddress, senderAddress);
        }
        return new AddressedPacket3(swapBytes, inetSocketAddress, senderAddress);
    }

    boolean hasPending() {
        return this.pending > 0;
    }
}
