package app.support;

import io.netty.util.internal.StringUtil;

/**
 * Turns a value of any type into text with the map's converter, then escapes it as one CSV field,
 * so joined values split back apart.
 */
final class ObjectValueFormatter implements CharSequenceFormatter3<Object> {
    private final AbstractMultiValueMap<CharSequence, CharSequence, ?> map;

    ObjectValueFormatter(AbstractMultiValueMap<CharSequence, CharSequence, ?> map) {
        this.map = map;
    }

    @Override
    public CharSequence format(CharSequence name, Object value) {
        CharSequence converted;
        try {
            converted = map.converter().fromObject(value);
        } catch (Throwable t) {
            throw new IllegalArgumentException("Failed to convert object value for header '" + name + '\'', t);
        }
        return StringUtil.escapeCsv(converted, true);
    }
}
