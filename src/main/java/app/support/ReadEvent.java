package app.support;

import io.netty.handler.codec.http2.StreamBufferingEncoder;

// netty's StreamBufferingEncoder GoAwayDetail: the GOAWAY the peer sent, held streams above its last stream id fail with it
final class ReadEvent {
    final int lastStreamId;
    final long errorCode;
    final byte[] debugData;

    ReadEvent(int lastStreamId, long errorCode, byte[] debugData) {
        this.lastStreamId = lastStreamId;
        this.errorCode = errorCode;
        this.debugData = debugData;
    }

    StreamBufferingEncoder.Http2GoAwayException exception() {
        return new StreamBufferingEncoder.Http2GoAwayException(lastStreamId, errorCode, debugData);
    }
}
