package app.support;

/**
 * The serial-port setting types SerialPortOptions names (stop bits, data bits, parity), as the
 * RXTX transport defines them.
 */
public interface SerialPortConfig {
    enum Stopbits {
        STOPBITS_1,
        STOPBITS_2,
        STOPBITS_1_5
    }

    enum Databits {
        DATABITS_5,
        DATABITS_6,
        DATABITS_7,
        DATABITS_8
    }

    enum Paritybit {
        NONE,
        ODD,
        EVEN,
        MARK,
        SPACE
    }
}
