/*
 * Pairs a message body with a sender and an optional recipient socket address. retain, release and
 * touch are forwarded to the body through ReferenceCountUtil, and the wrapper keeps no count of
 * its own. The retain and touch methods return the wrapper itself for chaining, while both release
 * methods return the body's result.
 */
package app.support;

import java.net.SocketAddress;

public class AddressedMessage2<M, A extends SocketAddress> implements AddressedMessage<M, A> {

    private final M content;
    private final A sender;
    private final A recipient;

    @SuppressWarnings("unchecked")
    public AddressedMessage2(M content, A sender) {
        this(content, sender, (A) null);
    }

    /**
     * Requires a non-null body and at least one non-null address. Either address alone may be
     * null, so a message with only a recipient is accepted, and so is one with only a sender.
     */
    public AddressedMessage2(M content, A sender, A recipient) {
        Preconditions2.checkNotNull(content, StringTable.decode(36988));

        if (sender == null && recipient == null) {
            throw new NullPointerException(StringTable.decode(36989));
        }

        this.content = content;
        this.recipient = recipient;
        this.sender = sender;
    }

    @Override
    public A sender() {
        return sender;
    }

    @Override
    public AddressedMessage<M, A> touch() {
        ReferenceCountUtil.touchRef(content);
        return this;
    }

    @Override
    public AddressedMessage<M, A> touch(Object hint) {
        ReferenceCountUtil.touchWithHint(content, hint);
        return this;
    }

    @Override
    public AddressedMessage<M, A> retain(int increment) {
        ReferenceCountUtil.retainCount(content, increment);
        return this;
    }

    @Override
    public M content() {
        return content;
    }

    @Override
    public AddressedMessage<M, A> retain() {
        ReferenceCountUtil.retainRef(content);
        return this;
    }

    @Override
    public A recipient() {
        return recipient;
    }

    /**
     * A body that is not ReferenceCounted reports a fixed count of 1.
     */
    @Override
    public int refCnt() {
        return content instanceof ReferenceCounted ? ((ReferenceCounted) content).refCnt() : 1;
    }

    @Override
    public boolean release() {
        return ReferenceCountUtil.release3(content);
    }

    @Override
    public boolean release(int decrement) {
        return ReferenceCountUtil.releaseCount(content, decrement);
    }

    @Override
    public String toString() {
        // The recipient appears in the text only when one is set; otherwise a different decoded
        // prefix goes before the sender.
        if (recipient != null) {
            return TypeNames.simpleClassName(this) + "(" + recipient + StringTable.decode(36991) + sender + StringTable.decode(36990) + content + ')';
        }
        return TypeNames.simpleClassName(this) + StringTable.decode(36992) + sender + StringTable.decode(36990) + content + ')';
    }
}
