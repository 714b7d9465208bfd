/*
 * Pairs a reference-counted buffer with recipient and optional sender addresses, which go to
 * AddressedPacket3, plus an int limit that passes through Preconditions2.checkValue before it is
 * stored. retain, retain(int), touch and touch(Object) call the superclass and return this, so
 * chained calls keep the AddressedPacket type. replace, copy, duplicate and retainedDuplicate each
 * build a new packet with the same limit around a different buffer: the given one,
 * content().compact(), content().duplicate() or content().retainedDuplicate().
 */
package app.support;

import java.net.InetSocketAddress;

public class AddressedPacket extends AddressedPacket3 {
    private final int limit;

    public AddressedPacket(ReferenceCountedBuffer2 content, int limit, InetSocketAddress recipient) {
        super(content, recipient);
        this.limit = Preconditions2.checkValue(limit, StringTable.decode(57258));
    }

    public AddressedPacket(ReferenceCountedBuffer2 content, int limit, InetSocketAddress recipient, InetSocketAddress sender) {
        super(content, recipient, sender);
        this.limit = Preconditions2.checkValue(limit, StringTable.decode(57259));
    }

    @Override
    public AddressedPacket retain() {
        super.retain();
        return this;
    }

    @Override
    public AddressedPacket retain(int i) {
        super.retain(i);
        return this;
    }

    @Override
    public AddressedPacket replace(ReferenceCountedBuffer2 buf) {
        return new AddressedPacket(buf, this.limit, sender(), recipient());
    }

    @Override
    public AddressedPacket touch(Object obj) {
        super.touch(obj);
        return this;
    }

    @Override
    public AddressedPacket copy() {
        return new AddressedPacket(content().compact(), this.limit, sender(), recipient());
    }

    @Override
    public AddressedPacket duplicate() {
        return new AddressedPacket(content().duplicate(), this.limit, sender(), recipient());
    }

    @Override
    public AddressedPacket touch() {
        super.touch();
        return this;
    }

    public int getLimit() {
        return this.limit;
    }

    @Override
    public AddressedPacket retainedDuplicate() {
        return new AddressedPacket(content().retainedDuplicate(), this.limit, sender(), recipient());
    }
}
