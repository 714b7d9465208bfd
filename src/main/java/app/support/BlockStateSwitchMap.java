/*
 * Lookup table that turns each BlockWriter.State into a fixed case number (INIT 1, INIT_BLOCK 2,
 * WRITE_DATA 3, CLOSE_BLOCK 4), indexed by ordinal, so a switch keeps working if the enum's order
 * changes.
 */
package app.support;

public class BlockStateSwitchMap {
    /**
     * Sized from values() so every ordinal has a slot; a slot left unset holds 0, which matches
     * none of the numbered cases.
     */
    static final int[] $SwitchMap$app$support$BlockWriter$State = new int[BlockWriter.State.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant does not skip
        // the others.
        try {
            $SwitchMap$app$support$BlockWriter$State[BlockWriter.State.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockWriter$State[BlockWriter.State.INIT_BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockWriter$State[BlockWriter.State.WRITE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$support$BlockWriter$State[BlockWriter.State.CLOSE_BLOCK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
