/*
 * Mutable int holder. setValue returns this for chaining, and toString joins the simple class
 * name, decoded text and the current value.
 */
package app.support;

public class IntValueHolder implements IntValue {
    private int value;

    public IntValueHolder(int value) {
        setValue(value);
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public IntValue setValue(int value) {
        this.value = value;
        return this;
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + TypeNames.DECODED_TEXT + StringTable.decode(4573) + getValue();
    }

}
