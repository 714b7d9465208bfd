/*
 * Tables that map Netty AsciiHeadersEncoder enum ordinals to case numbers. LF and CRLF map to 1
 * and 2, COLON and COLON_SPACE map to 1 and 2, and any other ordinal stays 0. Each assignment
 * catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of
 * failing class initialization.
 */
package app.support;

import io.netty.handler.codec.AsciiHeadersEncoder;

public class SwitchMaps {
    static final int[] $SwitchMap$bqrb$bez$NewlineType = new int[AsciiHeadersEncoder.NewlineType.values().length];
    static final int[] $SwitchMap$bqrb$bez$SeparatorType;

    static {
        try {
            $SwitchMap$bqrb$bez$NewlineType[AsciiHeadersEncoder.NewlineType.LF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bqrb$bez$NewlineType[AsciiHeadersEncoder.NewlineType.CRLF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bqrb$bez$SeparatorType = new int[AsciiHeadersEncoder.SeparatorType.values().length];
        try {
            $SwitchMap$bqrb$bez$SeparatorType[AsciiHeadersEncoder.SeparatorType.COLON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bqrb$bez$SeparatorType[AsciiHeadersEncoder.SeparatorType.COLON_SPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
