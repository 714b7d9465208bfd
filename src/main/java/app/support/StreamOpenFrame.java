package app.support;

/**
 * A SPDY SYN_STREAM frame (netty's SpdySynStreamFrame): the header frame that opens a stream, with
 * the stream's priority and whether only its opener sends on it.
 */
public interface StreamOpenFrame extends OutboundFrame {

    byte priority();

    boolean isUnidirectional();

    StreamOpenFrame setUnidirectional(boolean unidirectional);
}
