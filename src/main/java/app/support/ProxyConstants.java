/*
 * Holds package-visible byte constants and two byte arrays, headerSignature and proxyPrefix. The
 * static block calls NativeBridge.register with this class and 507 when the class is initialized.
 */
package app.support;

public final class ProxyConstants {
    static {
        NativeBridge.register(ProxyConstants.class, 507);
    }

    private ProxyConstants() { }

    /**
     * These single bytes are compile-time constants, so reads of them are inlined and do not
     * trigger the static block.
     */
    static final byte constA = 0x00;
    static final byte constB = 0x00;
    static final byte constC = 0x00;
    static final byte constD = 0x00;
    static final byte constE = (byte) 0x00;
    static final byte constG = 0x00;
    static final byte constH = 0x00;
    static final byte constI = (byte) 0x00;
    static final byte constJ = 0x00;
    static final byte constK = (byte) 0x00;
    static final byte constL = 0x00;
    static final byte constN = (byte) 0x00;
    static final byte constO = (byte) 0x00;
    static final byte constP = 0x00;
    static final byte constQ = (byte) 0x00;
    static final byte constR = 0x00;
    static final byte constS = (byte) 0x00;
    static final byte constT = (byte) 0x00;

    static final byte[] headerSignature = {
            13, 10, 13, 10, 0, 13, 10, 81, 85,
            73, 84, 10
    };
    static final byte[] proxyPrefix = { 80, 82, 79, 88, 89 };
}
