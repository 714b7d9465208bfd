package app.support;

/**
 * The HTTP/2 stream channel's read side (netty's AbstractHttp2StreamChannel): how far a read of the
 * stream's frames has come.
 */
public final class StreamReader {

    private StreamReader() {
    }

    /**
     * No read wanted, frames being read into the pipeline, or a read asked for while none was in
     * progress.
     */
    public enum ReadStatus {
        IDLE, IN_PROGRESS, REQUESTED
    }
}
