package app.support;

/**
 * The bzip2 encoder (netty's Bzip2Encoder): so far only the steps of writing a stream, in the order
 * they come.
 */
public final class BlockWriter {

    private BlockWriter() {
    }

    /**
     * Where the encoder stands: before the stream header, before a block, filling a block, or
     * closing a full block.
     */
    public enum State {
        INIT, INIT_BLOCK, WRITE_DATA, CLOSE_BLOCK
    }
}
