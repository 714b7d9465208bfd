/*
 * Stream listener that, when a stream is removed, finishes the EncoderConfig stored on it under
 * the handler's context key; streams with nothing stored are ignored.
 */
package app.support;

public class InboundHandler extends NoOpListener {
    final ContentEncodingHandler handler;

    InboundHandler(ContentEncodingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStreamRemoved(Http2Stream2 stream) {
        EncoderConfig session = (EncoderConfig) stream.getProperty(this.handler.handlerContext);
        if (session != null) {
            this.handler.finishEncoder(stream, session);
        }
    }
}
