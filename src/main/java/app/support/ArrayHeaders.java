package app.support;

import io.netty.handler.codec.DefaultHeaders.ValueValidator;

/**
 * HTTP headers that keep all values of a name in one comma-joined entry (Set-Cookie aside), held
 * in a CharSequenceMultimap.
 */
public class ArrayHeaders extends DefaultMultiValueMap {
    public ArrayHeaders(Sink<CharSequence> nameCheck, ValueValidator<CharSequence> valueCheck) {
        this(nameCheck, valueCheck, 16);
    }

    public ArrayHeaders(Sink<CharSequence> nameCheck, ValueValidator<CharSequence> valueCheck, int arraySizeHint) {
        super(new CharSequenceMultimap(HeaderNameHashers.CASE_INSENSITIVE, CharSequenceConverter.INSTANCE, nameCheck,
                valueCheck, arraySizeHint));
    }
}
