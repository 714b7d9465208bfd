package app.support;

/**
 * A SPDY SYN_REPLY frame (netty's DefaultSpdySynReplyFrame): the header frame that answers a
 * stream the peer opened. Its callers name it so; {@link StreamOpenFrame} is the SYN_STREAM frame.
 */
public class SynStreamFrame extends SynReplyFrame {

    public SynStreamFrame(int streamId, boolean validate) {
        super(streamId, validate);
    }
}
