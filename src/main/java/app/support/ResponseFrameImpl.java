package app.support;

/**
 * A SPDY SYN_STREAM frame (netty's DefaultSpdySynStreamFrame): a header frame with the stream it
 * is associated to, a priority from 0 (highest) to 7 and the unidirectional flag.
 */
public class ResponseFrameImpl extends SynReplyFrame implements StreamOpenFrame {

    private int associatedStreamId;
    private byte priority;
    private boolean unidirectional;

    public ResponseFrameImpl(int streamId, int associatedStreamId, byte priority, boolean validate) {
        super(streamId, validate);
        this.associatedStreamId = Preconditions2.checkPositiveOrZero(associatedStreamId, "associatedStreamId");
        if (priority < 0 || priority > 7) {
            throw new IllegalArgumentException("Priority must be between 0 and 7 inclusive: " + priority);
        }
        this.priority = priority;
    }

    public int associatedStreamId() {
        return associatedStreamId;
    }

    @Override
    public byte priority() {
        return priority;
    }

    @Override
    public boolean isUnidirectional() {
        return unidirectional;
    }

    @Override
    public StreamOpenFrame setUnidirectional(boolean unidirectional) {
        this.unidirectional = unidirectional;
        return this;
    }
}
