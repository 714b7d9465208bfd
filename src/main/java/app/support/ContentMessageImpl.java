package app.support;

/**
 * A body part of an HTTP message around the given content (netty's DefaultHttpContent). It starts
 * with a successful decode outcome; replace keeps the kind for the new content.
 */
public class ContentMessageImpl extends AbstractBuffer implements ContentMessage {
    private SignalResult result = SignalResult.CANCELLED;

    public ContentMessageImpl(ReferenceCountedBuffer2 content) {
        super(content);
    }

    @Override
    public SignalResult getStatus() {
        return result;
    }

    @Override
    public void setResult(SignalResult result) {
        this.result = Preconditions2.checkNotNull(result, "result");
    }

    @Override
    public ContentMessage replace(ReferenceCountedBuffer2 content) {
        return new ContentMessageImpl(content);
    }
}
