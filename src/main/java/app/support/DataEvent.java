package app.support;

/**
 * One stream's outbound state as the byte distributor sees it: the stream, the bytes queued on it,
 * whether a frame is queued and the stream's flow-control window. The distributor reads these under
 * the names after the abstract ones; each answers the implementer's member of the same meaning.
 */
public interface DataEvent {
    Http2Stream2 getStream();

    /** The total size of the queued frames. */
    long getWindow();

    /** Whether a frame is queued. */
    boolean hasPending();

    /** The stream's flow-control window. */
    int getAllowance();

    default Http2Stream2 stream() {
        return getStream();
    }

    default long getLength() {
        return getWindow();
    }

    default int getCapacity() {
        return getAllowance();
    }

    default boolean isEndOfStream() {
        return hasPending();
    }

    default int padding() {
        return getAllowance();
    }
}
