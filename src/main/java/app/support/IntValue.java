package app.support;

/**
 * A mutable int: read with getValue, replaced with setValue, which returns the holder for chaining.
 */
public interface IntValue {

    int getValue();

    IntValue setValue(int value);
}
