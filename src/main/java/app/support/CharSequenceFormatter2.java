package app.support;

public final class CharSequenceFormatter2 extends CharSequenceConverter {
    public static final CharSequenceFormatter2 INSTANCE2 = new CharSequenceFormatter2();
    private static final AsciiValidator2 VALUE_VALIDATOR = new AsciiValidator2();

    private CharSequenceFormatter2() {
    }

    @Override
    public CharSequence fromObject(Object v) {
        // Every converted value passes through the header value validator before it is returned.
        CharSequence value = super.fromObject(v);
        VALUE_VALIDATOR.validate(value);
        return value;
    }
}
