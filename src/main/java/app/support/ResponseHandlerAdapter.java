package app.support;

public class ResponseHandlerAdapter extends NoOpListener {

  final ContentEncodingHandler handler;

  /* package */ ResponseHandlerAdapter(ContentEncodingHandler handler) {
    this.handler = handler;
  }

  @Override
  public void handleRequest(final Context3 context) {
    final Session session = (Session) context.get(handler.handlerContext);
    // With no session stored for this context there is nothing to finish, so nothing is done.
    if (session != null) {
      handler.finishEncoder(context, session);
    }
  }
}
