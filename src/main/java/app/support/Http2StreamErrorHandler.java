/*
 * Adapts ClientConnection callbacks to a StreamChannelBase. Byte counts go to its access$5400 and
 * access$4900 with a true flag. Errors that carry an HTTP/2 error code become onStreamError calls.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Exception;
import io.netty.handler.codec.http2.Http2FrameStreamException;

public class Http2StreamErrorHandler extends ClientConnection {
    final StreamChannelBase connection;

    Http2StreamErrorHandler(StreamChannelBase codec, NetworkChannel2 channel) {
        super(channel);
        this.connection = codec;
    }

    @Override
    public void onInboundBytes(long j) {
        StreamChannelBase.access$5400(this.connection, j, true);
    }

    @Override
    public void onOutboundBytes(long j) {
        StreamChannelBase.access$4900(this.connection, j, true);
    }

    @Override
    public void onError(Throwable th) {
        // This exception already carries its error code, so the code is read directly.
        if (th instanceof Http2FrameStreamException) {
            this.connection.onStreamError(((Http2FrameStreamException) th).error());
            return;
        }
        // Otherwise Http2Util searches th for an Http2Exception. Only when none is found does the
        // base class's onError handle the error.
        Http2Exception exception = Http2Util.findHttp2Exception(th);
        if (exception != null) {
            this.connection.onStreamError(exception.error());
        } else {
            super.onError(th);
        }
    }
}
