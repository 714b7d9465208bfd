/*
 * Deprecated holder of serial port option keys, each created once at class load from a StringTable
 * name and bound to this class. The private constructor passes null to the superclass and is not
 * called here, so only the static constants are used.
 */
package app.support;

/**
 *
 * {@link SocketOption2}s that configure a serial port channel.
 */
@Deprecated
public final class SerialPortOptions<T> extends SocketOption2<T> {

    public static final SocketOption2<Integer> BAUD_RATE = create(SerialPortOptions.class, StringTable.decode(6285));
    public static final SocketOption2<Boolean> RTS_CTS = create(SerialPortOptions.class, StringTable.decode(6286));
    public static final SocketOption2<Boolean> XON_XOFF = create(SerialPortOptions.class, StringTable.decode(6287));
    /**
     * Stop bits, data bits and parity take SerialPortConfig enum values, while the two timeouts
     * are plain integers.
     */
    public static final SocketOption2<SerialPortConfig.Stopbits> STOP_BITS = create(SerialPortOptions.class, StringTable.decode(6288));
    public static final SocketOption2<SerialPortConfig.Databits> DATA_BITS = create(SerialPortOptions.class, StringTable.decode(6289));
    public static final SocketOption2<SerialPortConfig.Paritybit> PARITY_BIT = create(SerialPortOptions.class, StringTable.decode(6290));
    public static final SocketOption2<Integer> READ_TIMEOUT = create(SerialPortOptions.class, StringTable.decode(6291));
    public static final SocketOption2<Integer> WRITE_TIMEOUT = create(SerialPortOptions.class, StringTable.decode(6292));

    private SerialPortOptions() {
        super(null);
    }
}
