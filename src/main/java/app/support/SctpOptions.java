package app.support;

import com.sun.nio.sctp.SctpStandardSocketOptions;

/**
 * The settings of an SCTP channel (netty's SctpChannelConfig): no-delay, the initial stream
 * limits and the socket buffer sizes, on top of the common channel settings.
 */
public interface SctpOptions extends Codec {
    boolean isNoDelay();

    SctpOptions setNoDelay(boolean noDelay);

    int getSendBufferSize();

    SctpOptions setSendBufferSize(int sendBufferSize);

    int getReceiveBufferSize();

    SctpOptions setReceiveBufferSize(int receiveBufferSize);

    SctpStandardSocketOptions.InitMaxStreams getInitMaxStreams();

    SctpOptions setInitMaxStreams(SctpStandardSocketOptions.InitMaxStreams initMaxStreams);
}
