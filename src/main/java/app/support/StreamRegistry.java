package app.support;

import io.netty.handler.codec.http2.Http2Exception;

/**
 * One endpoint of an HTTP/2 connection (netty's Http2Connection.Endpoint): the stream ids it may
 * create, its stream limits, push permission and the flow controller it carries.
 */
public interface StreamRegistry<F extends Http2StreamController> {
    int nextId();

    boolean isCreatable(int streamId);

    boolean isValidId(int streamId);

    boolean hasCapacity();

    Http2Stream2 createStream(int streamId, boolean halfClosed) throws Http2Exception;

    Http2Stream2 createStreamFrom(int streamId, Http2Stream2 parent) throws Http2Exception;

    boolean ownsStream(Http2Stream2 stream);

    boolean isServer();

    void setPushEnabled(boolean allow);

    boolean isPushEnabled();

    int getStreamId();

    int getMaxStreams();

    void setMaxStreams(int maxStreams);

    int lastValidId();

    int getLastCreated();

    F getData();

    void setData(F data);

    StreamRegistry<? extends Http2StreamController> getStreamMap();
}
