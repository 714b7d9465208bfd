/*
 * Mutable min/max size pair. Its setters check each value through Preconditions2 before storing it
 * and return this for chaining. The constructor runs both setters, so the same checks apply at
 * creation.
 */
package app.support;

public class IntRange2 implements LimitOptions {

    private int minValue;
    private int maxValue;

    public IntRange2(int min, int max) {
        setMinSize(min);
        setMaxSize(max);
    }

    @Override
    public int getMinSize() {
        return minValue;
    }

    @Override
    public LimitOptions setMinSize(final int minSize) {
        // Min and max go through different checks, validateArgument and validateLimit, and neither
        // setter compares one value with the other.
        Preconditions2.validateArgument(minSize, StringTable.decode(11037));
       
        this.minValue = minSize;
        return this;
    }

    @Override
    public int getMaxSize() {
        return maxValue;
    }

    @Override
    public LimitOptions setMaxSize(final int maxSize) {
        Preconditions2.validateLimit(maxSize, StringTable.decode(11036));
        
        this.maxValue = maxSize;
        return this;
    }

    @Override
    public String toString() {
        // Builds the simple class name followed by labelled min and max values, read through the
        // getters.
        return TypeNames.simpleClassName(this) +
                TypeNames.DECODED_TEXT + StringTable.decode(11038) + getMinSize() +
                TypeNames.DECODED_TEXT + StringTable.decode(11039) + getMaxSize();
    }
}
