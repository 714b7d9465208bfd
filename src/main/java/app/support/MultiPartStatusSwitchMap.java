/*
 * Maps each MultiPartParser.MultiPartStatus ordinal to a fixed case number for code that switches
 * on those numbers. The numbers follow the listed order: NOTSTARTED is 1, PREAMBLE 2,
 * HEADERDELIMITER 3 and so on, up to EPILOGUE 11. The table is filled once, in the static
 * initializer.
 */
package app.support;

public class MultiPartStatusSwitchMap {
    /**
     * Sized from values() at runtime, so every constant has a slot; a constant not named below
     * keeps 0.
     */
    static final int[] $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus = new int[MultiPartParser.MultiPartStatus.values().length];

    static {
        try {
            // Each assignment has its own try, so a name missing from the runtime enum skips only
            // that entry. The NoSuchFieldError is dropped and that slot stays 0, while the rest
            // are still filled.
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.NOTSTARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.PREAMBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.HEADERDELIMITER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.DISPOSITION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.FIELD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.FILEUPLOAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.MIXEDDELIMITER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.MIXEDDISPOSITION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.MIXEDFILEUPLOAD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.PREEPILOGUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$MultipartPostDecoder$MultiPartStatus[MultiPartParser.MultiPartStatus.EPILOGUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
