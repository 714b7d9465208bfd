package app.support;

public final class CharSequenceFormatter2 extends CharSequenceConverter {
    public static final CharSequenceFormatter2 INSTANCE2 = new CharSequenceFormatter2();

    private CharSequenceFormatter2() {
    }

    @Override
    public CharSequence fromObject(Object v) {
        // Every converted value passes through ValueValidator before it is returned.
        CharSequence value = super.fromObject(v);
        ValueValidator.validate(value);
        return value;
    }
}
