/*
 * Mutable holder of a decimal-place count and a Severity setting, implementing NumericPrecision
 * with setters that return this for chaining. Every constructor ends in the Severity form, which
 * calls setPrecision and then setConfig. As a result, every construction path passes the count
 * through Preconditions2.validate.
 */
package app.support;

public class NumericPrecisionConfig implements NumericPrecision {

    private Severity config;
    private int precision;

    /**
     * The second setting defaults to Severity.fromLevel(0).
     */
    public NumericPrecisionConfig(int decimalPlaces) {
        this(decimalPlaces, 0);
    }


    public NumericPrecisionConfig(int decimalPlaces, int signByte) {
        // The int level is converted through Severity.fromLevel before it is stored.
        this(decimalPlaces, Severity.fromLevel(signByte));
    }


    public NumericPrecisionConfig(int decimalPlaces, Severity signByte) {
        setPrecision(decimalPlaces);
        setConfig(signByte);
    }


    @Override
    public Severity getConfig() {
        return config;
    }

    @Override
    public NumericPrecision setPrecision(int decimalPlaces) {
        // If validate throws, the assignment below is skipped and the old precision stays.
        Preconditions2.validate(decimalPlaces, StringTable.decode(15841));
        this.precision = decimalPlaces;
        return this;
    }


    @Override
    public NumericPrecision setConfig(Severity rounding) {
        // Stored exactly as given, with no check, so null is kept.
        this.config = rounding;
        return this;
    }

    @Override
    public int getPrecision() {
        return precision;
    }

    @Override
    public String toString() {
        // Layout is the simple class name, separator, label and precision, separator, label and
        // config.
        return TypeNames.simpleClassName(this) + Extensions.SEPARATOR
                + StringTable.decode(15842) + getPrecision()
                + Extensions.SEPARATOR
                + StringTable.decode(15843) + getConfig();
    }

}
