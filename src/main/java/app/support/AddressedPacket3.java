/*
 * Pairs a reference-counted buffer with a recipient address and, through the three-argument
 * constructor, a sender address. duplicate, copy and retainedDuplicate derive a new buffer from
 * the current content and build a new packet through replace. replace keeps both addresses and
 * swaps only the content. retain and touch call the parent and then return this, so chained calls
 * keep the AddressedPacket3 type.
 */
package app.support;

import java.net.InetSocketAddress;

public class AddressedPacket3
        extends AddressedMessage2<ReferenceCountedBuffer2, InetSocketAddress>
        implements RetainableContentHolder {

    public AddressedPacket3(
            ReferenceCountedBuffer2 content, InetSocketAddress recipient) {
        super(content, recipient);
    }

    public AddressedPacket3(
            ReferenceCountedBuffer2 content, InetSocketAddress sender, InetSocketAddress recipient) {
        super(content, sender, recipient);
    }

    @Override
    public AddressedPacket3 duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public AddressedPacket3 replace(ReferenceCountedBuffer2 content) {
        return new AddressedPacket3(content, sender(), recipient());
    }

    @Override
    public AddressedPacket3 copy() {
        return replace(content().copy());
    }

    @Override
    public AddressedPacket3 retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    @Override
    public AddressedPacket3 touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public AddressedPacket3 retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public AddressedPacket3 touch() {
        super.touch();
        return this;
    }

    @Override
    public AddressedPacket3 retain() {
        super.retain();
        return this;
    }
}
