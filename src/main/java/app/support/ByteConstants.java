/*
 * Holds constant byte flags, a zero char and a shared Charset. The static block binds the class
 * through NativeBridge before it copies the charset from CharsetCoders, so that binding happens
 * first.
 */
package app.support;

import java.nio.charset.Charset;

public final class ByteConstants {
    public static final byte byteFlagA = 0;
    public static final byte byteFlagB = 0;
    public static final byte byteFlagC = 0;
    public static final byte byteFlagD = 0;
    public static final byte byteFlagE = 0;
    public static final byte byteFlagF = 0;
    public static final byte byteFlagG = 0;
    public static final byte byteFlagH = 0;
    public static final byte byteFlagJ = 0;
    public static final char nullChar = 0;
    public static final Charset charset;

    static {
        NativeBridge.bind(ByteConstants.class, 476);
        charset = CharsetCoders.charsetFour;
    }

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private ByteConstants() {
    }
}
