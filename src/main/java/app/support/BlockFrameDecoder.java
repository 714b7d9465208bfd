package app.support;

/**
 * The FastLZ frame decoder's common part (netty's FastLzFrameDecoder): the steps of reading one
 * compressed block, in the order they come.
 */
public final class BlockFrameDecoder {

    private BlockFrameDecoder() {
    }

    /**
     * Where the decoder stands in a block: at its header, at its length and checksum fields, at its
     * data, or past a block it could not read (the rest is discarded).
     */
    public enum State {
        INIT_BLOCK, INIT_BLOCK_PARAMS, DECOMPRESS_DATA, CORRUPTED
    }
}
