package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * The inbound flow-control state of one HTTP/2 stream (netty's DefaultHttp2LocalFlowController
 * FlowState), as StreamFlowController and BoundedStreamState implement it.
 */
public interface StreamHandle {

    int getWindowSize();

    /** Sets the share of the window below which a WINDOW_UPDATE is sent. */
    void setRatio(float ratio);

    float getRatio();

    void initWindowSize(int initialWindowSize);

    /** While suspended no WINDOW_UPDATE is sent. */
    void setSuspended(boolean suspended);

    int getAvailableWindow();

    int getConsumedBytes();

    /** Takes bytes of a received frame from the window. */
    void consumeBytes(int numBytes) throws Http2Exception;

    void adjustWindowSize(int adjust);

    /** Returns the given bytes to the window, sending a WINDOW_UPDATE when due; true if one was sent. */
    boolean consumeAndUpdate(int numBytes) throws Http2Exception;

    /** Sends a WINDOW_UPDATE when the window has fallen to the ratio; true if one was sent. */
    boolean maybeSendUpdate() throws Http2Exception;

    void incrementWindow(int increment) throws Http2Exception;
}
