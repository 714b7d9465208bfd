/*
 * Static table filled once at class load. Each chunk type gets a distinct value from 1 to 5, and
 * any slot left unfilled keeps the array default of 0.
 */
package app.support;

public class ChunkTypeSwitchMap {
    // Case numbers for switches over chunk types, indexed by ordinal
    static final int[] CHUNK_TYPE_CASES = new int[FrameDecoder.ChunkType.values().length];

    static {
        // Each assignment has its own try block. A constant missing from the enum at run time
        // raises NoSuchFieldError, which is swallowed without affecting the other entries.
        try {
            CHUNK_TYPE_CASES[FrameDecoder.ChunkType.STREAM_IDENTIFIER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CHUNK_TYPE_CASES[FrameDecoder.ChunkType.RESERVED_SKIPPABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CHUNK_TYPE_CASES[FrameDecoder.ChunkType.RESERVED_UNSKIPPABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CHUNK_TYPE_CASES[FrameDecoder.ChunkType.UNCOMPRESSED_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CHUNK_TYPE_CASES[FrameDecoder.ChunkType.COMPRESSED_DATA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
