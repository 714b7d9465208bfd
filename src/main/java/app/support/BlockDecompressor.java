package app.support;

/**
 * The LZ4 frame decoder (netty's Lz4FrameDecoder): so far only the steps of reading a frame, in
 * the order they come.
 */
public final class BlockDecompressor {

    private BlockDecompressor() {
    }

    /**
     * Where the decoder stands: before a block header, inside a block, after the end mark, or
     * after a corrupt block.
     */
    public enum State {
        INIT_BLOCK, DECOMPRESS_DATA, FINISHED, CORRUPTED
    }
}
