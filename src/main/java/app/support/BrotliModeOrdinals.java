/*
 * Maps each BrotliMode ordinal to a case number: GENERIC 1, TEXT 2, FONT 3.
 */
package app.support;

import io.netty.handler.codec.compression.BrotliMode;

/**
 * Maps {@link BrotliMode} ordinals to switch case numbers.
 */
public class BrotliModeOrdinals {
    /**
     * Sized from the runtime enum; any constant not listed below keeps 0.
     */
    public static final int[] $SwitchMap$io$netty$handler$codec$compression$BrotliMode = new int[BrotliMode.values().length];

    static {
        // If the loaded enum lacks a constant, the NoSuchFieldError is ignored and the later slots
        // still fill.
        try {
            $SwitchMap$io$netty$handler$codec$compression$BrotliMode[BrotliMode.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$compression$BrotliMode[BrotliMode.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$codec$compression$BrotliMode[BrotliMode.FONT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
