/*
 * Maps each BlockDecompressor.State ordinal to a case number from 1 to 4 so code can switch on
 * plain ints; any ordinal not assigned stays 0.
 */
package app.support;

// Ordinal lookup table for switching over the decompressor's states.
public class DecoderStateMap {
    /**
     * Sized from the current enum, so every ordinal has a slot.
     */
    static final int[] STATE_SWITCH_MAP = new int[BlockDecompressor.State.values().length];

    static {
        // Each entry is guarded separately, so a missing constant skips only that entry and the
        // class still initializes.
        try {
            STATE_SWITCH_MAP[BlockDecompressor.State.INIT_BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATE_SWITCH_MAP[BlockDecompressor.State.DECOMPRESS_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATE_SWITCH_MAP[BlockDecompressor.State.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            STATE_SWITCH_MAP[BlockDecompressor.State.CORRUPTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
