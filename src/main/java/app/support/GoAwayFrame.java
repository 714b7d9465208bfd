package app.support;

/**
 * A GOAWAY frame of the HTTP/2 frame codec (netty's DefaultHttp2GoAwayFrame): the last stream id
 * the peer processed, the error code and the debug data as the held content.
 */
public final class GoAwayFrame extends BufferHolderWrapper implements ScreenDataSource {
    private final int lastStreamId;
    private final long errorCode;

    public GoAwayFrame(int lastStreamId, long errorCode, ReferenceCountedBuffer2 content) {
        super(content);
        this.lastStreamId = lastStreamId;
        this.errorCode = errorCode;
    }

    public int lastStreamId() {
        return lastStreamId;
    }

    public long errorCode() {
        return errorCode;
    }

    /** Copies and duplicates keep the frame's ids (they are built through replace). */
    @Override
    public GoAwayFrame replace(ReferenceCountedBuffer2 content) {
        return new GoAwayFrame(lastStreamId, errorCode, content);
    }

    @Override
    public String name() {
        return "GOAWAY";
    }
}
