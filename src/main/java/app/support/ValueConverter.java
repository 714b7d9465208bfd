/*
 * Converts each primitive type, and any Object, into T, and converts T back into primitives.
 * boxLong sits among the to-methods yet returns T, and both toLong and toLongValue return long.
 */
package app.support;

public interface ValueConverter<T> {
    T fromByte(byte value);
    T fromShort(short value);
    T fromInt(int value);
    T fromLong(long value);
    T fromFloat(float value);
    T fromDouble(double value);
    T fromChar(char value);
    T fromBoolean(boolean value);
    T fromObject(Object value);

    byte toByte(T value);
    short toShort(T value);
    int toInt(T value);
    T boxLong(long value);
    long toLong(T value);
    long toLongValue(T value);
    float toFloat(T value);
    double toDouble(T value);
    char toChar(T value);
    boolean toBoolean(T value);
}
