/*
 * Packet carrying a reference-counted buffer between domain-socket addresses. Every derived packet
 * is built by replace, which wraps new content with this packet's sender and recipient. The retain
 * and touch overrides return this, so calls chain with the subtype.
 */
package app.support;

import io.netty.channel.unix.DomainSocketAddress;

/**
 * A buffer addressed with {@link DomainSocketAddress} endpoints.
 */
public final class DomainSocketPacket extends AddressedMessage2<ReferenceCountedBuffer2, DomainSocketAddress> implements RetainableContentHolder {

    public DomainSocketPacket(ReferenceCountedBuffer2 storage,
                              DomainSocketAddress source, DomainSocketAddress dest) {
        super(storage, source, dest);
    }

    public DomainSocketPacket(ReferenceCountedBuffer2 storage, DomainSocketAddress recipient) {
        super(storage, recipient);
    }

    @Override
    public DomainSocketPacket copy() {
        // copy, duplicate and retainedDuplicate differ only in which content method supplies the
        // buffer that is passed to replace.
        return replace(content().compact());
    }

    @Override
    public DomainSocketPacket duplicate() {
        return replace(content().resetAll());
    }

    @Override
    public DomainSocketPacket retain() {
        super.retain();
        return this;
    }

    @Override
    public DomainSocketPacket touch() {
        super.touch();
        return this;
    }

    @Override
    public DomainSocketPacket touch(Object scope) {
        super.touch(scope);
        return this;
    }

    @Override
    public DomainSocketPacket retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    @Override
    public DomainSocketPacket replace(ReferenceCountedBuffer2 contents) {
        // Only the content changes, and both addresses are carried over from this packet.
        return new DomainSocketPacket(contents, sender(), recipient());
    }

    @Override
    public DomainSocketPacket retain(int count) {
        super.retain(count);
        return this;
    }
}
