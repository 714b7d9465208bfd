/*
 * Wraps a ReferenceCountedBuffer2 payload with an SCTP stream number, payload protocol id and
 * unordered flag, taken either from explicit values or from a MessageInfo. The buffer-returning
 * overrides narrow their return type to MessageBuffer, and replace keeps the same metadata source.
 */
package app.support;

import com.sun.nio.sctp.MessageInfo;

public final class MessageBuffer extends BufferHolderWrapper {

    private final int streamNumber;
    private final int payloadProtocolId;
    private final boolean unordered;
    private final MessageInfo messageInfo;

    /**
     * Defaults unordered to false.
     */
    public MessageBuffer(int appProtocolId, int streamId, ReferenceCountedBuffer2 buf) {
        this(appProtocolId, streamId, false, buf);
    }

    public MessageBuffer(int appProtocolId, int streamId, boolean unordered, ReferenceCountedBuffer2 buf) {
        super(buf);
        this.payloadProtocolId = appProtocolId;
        this.streamNumber = streamId;
        this.unordered = unordered;
        // A null messageInfo is what isComplete reads as complete and what replace uses to pick
        // the value-based constructor.
        this.messageInfo = null;
    }

    public MessageBuffer(MessageInfo messageInfo, ReferenceCountedBuffer2 buf) {
        super(buf);
        // messageInfo must be non-null; the three scalar fields are read from it once, here.
        this.messageInfo = Preconditions2.requireNonNull(messageInfo, StringTable.decode(55008));
        streamNumber = messageInfo.streamNumber();
        payloadProtocolId = messageInfo.payloadProtocolID();
        unordered = messageInfo.isUnordered();
    }

    public int getStreamNumber() {
        return streamNumber;
    }

    /**
     * Return the PPID associated with the assigned stream for this {@link MessageBuffer}.
     *
     * @return ppid
     */
    public int getPayloadProtocolId() {
        return payloadProtocolId;
    }

    public boolean isUnordered() {
        return unordered;
    }

    public boolean isComplete() {
        // Without a MessageInfo the message counts as complete; otherwise its own completeness
        // flag decides.
        return messageInfo == null || messageInfo.isComplete();
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    @Override
    public MessageBuffer replace(ReferenceCountedBuffer2 buf) {
        // A wrapper built from a MessageInfo passes that same object on; otherwise the three
        // stored values are reused with the new buffer.
        return messageInfo == null
                ? new MessageBuffer(payloadProtocolId, streamNumber, unordered, buf)
                : new MessageBuffer(messageInfo, buf);
    }

    @Override
    public MessageBuffer copy() {
        // The cast relies on the inherited copy returning a MessageBuffer; otherwise it throws
        // ClassCastException.
        return (MessageBuffer) super.copy();
    }

    @Override
    public MessageBuffer duplicate() {
        return (MessageBuffer) super.duplicate();
    }

    @Override
    public MessageBuffer retainedDuplicate() {
        return (MessageBuffer) super.retainedDuplicate();
    }

    @Override
    public MessageBuffer retain() {
        // retain and touch return this instead of the base type so chained calls keep
        // MessageBuffer.
        super.retain();
        return this;
    }

    @Override
    public MessageBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public MessageBuffer touch() {
        super.touch();
        return this;
    }

    @Override
    public MessageBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MessageBuffer.class != o.getClass()) {
            return false;
        }

        MessageBuffer other = (MessageBuffer) o;
        // messageInfo itself is not compared, so buffers built from different MessageInfo objects
        // with equal values and equal content are equal.
        if (payloadProtocolId != other.payloadProtocolId) {
            return false;
        }
        if (streamNumber != other.streamNumber) {
            return false;
        }
        if (unordered != other.unordered) {
            return false;
        }
        return content().equals(other.content());
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals uses; 1231 and 1237 are the values Boolean.hashCode uses
        // for true and false.
        int result = streamNumber;
        result = 31 * result + payloadProtocolId;
        result = 31 * result + (unordered ? 1231 : 1237);
        result = 31 * result + content().hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Joins table strings with the field values and the content string, closing with a brace.
        return StringTable.decode(55009) + streamNumber + StringTable.decode(55010) +
                payloadProtocolId + StringTable.decode(55011) + unordered + StringTable.decode(55012) + contentString() + '}';
    }
}
