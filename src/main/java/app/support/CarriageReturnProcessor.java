/*
 * Byte matcher that accepts only the carriage-return byte value 13.
 */
package app.support;

public final class CarriageReturnProcessor implements ByteMatcher2 {

    CarriageReturnProcessor() { }

    @Override
    public boolean matches(byte value) throws Exception {
        return value == 13;
    }
}
