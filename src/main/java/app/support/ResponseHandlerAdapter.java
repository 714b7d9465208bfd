/*
 * Stream listener that, when a stream is removed, looks up the EncoderConfig stored under the
 * handler's context key and asks the handler to finish it if one is present.
 */
package app.support;

public class ResponseHandlerAdapter extends NoOpListener {

  final ContentEncodingHandler handler;

  /* package */ ResponseHandlerAdapter(ContentEncodingHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onStreamRemoved(final Http2Stream2 context) {
    final EncoderConfig session = (EncoderConfig) context.getProperty(handler.handlerContext);
    if (session != null) {
      handler.finishEncoder(context, session);
    }
  }
}
