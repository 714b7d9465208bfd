/*
 * Builds a table indexed by BlockFrameDecoder.State ordinal that maps INIT_BLOCK to 1,
 * INIT_BLOCK_PARAMS to 2, DECOMPRESS_DATA to 3 and CORRUPTED to 4. Each store sits in its own try
 * that ignores NoSuchFieldError, so a missing constant leaves only its own slot unset, and any
 * state not listed keeps 0.
 */
package app.support;

public class StateSwitchMap5 {
    static final int[] $SwitchMap$app$support$BlockFrameDecoder$State = new int[BlockFrameDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$BlockFrameDecoder$State[BlockFrameDecoder.State.INIT_BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockFrameDecoder$State[BlockFrameDecoder.State.INIT_BLOCK_PARAMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockFrameDecoder$State[BlockFrameDecoder.State.DECOMPRESS_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockFrameDecoder$State[BlockFrameDecoder.State.CORRUPTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
