/*
 * Lookup table from each FlagTable.State constant to a fixed case number from 1 to 11, filled once
 * in the static initializer. Indexing by ordinal() keeps the case numbers independent of the
 * enum's declaration order; for example, the slot for READ_HEADER holds 4 wherever READ_HEADER
 * sits in the enum. Slots for constants not listed stay 0.
 */
package app.support;

public class DecoderStateMap2 {
    /**
     * Sized from values().length so every constant present at runtime has a slot.
     */
    static final int[] $SwitchMap$app$support$HttpMessageDecoder$State = new int[FlagTable.State.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so a constant that is absent at
        // runtime leaves its slot at 0 while the remaining entries are still filled.
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.SKIP_CONTROL_CHARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_CHUNK_SIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_INITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_HEADER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_VARIABLE_LENGTH_CONTENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_FIXED_LENGTH_CONTENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_CHUNKED_CONTENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_CHUNK_DELIMITER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.READ_CHUNK_FOOTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.BAD_MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$HttpMessageDecoder$State[FlagTable.State.UPGRADED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
