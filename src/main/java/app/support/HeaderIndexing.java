package app.support;

/**
 * How a header field is written to the HPACK dynamic table: added to it (INCREMENTAL), left out of
 * it (NONE), or left out and never to be indexed by an intermediary either (NEVER).
 */
final class HeaderIndexing {
    private HeaderIndexing() {
    }

    enum IndexType {
        INCREMENTAL,
        NONE,
        NEVER
    }
}
