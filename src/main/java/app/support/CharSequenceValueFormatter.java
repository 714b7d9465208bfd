package app.support;

import io.netty.util.internal.StringUtil;

/**
 * Escapes a text value as one CSV field (trimming outer spaces), so joined values split back apart.
 */
final class CharSequenceValueFormatter implements CharSequenceFormatter3<CharSequence> {
    CharSequenceValueFormatter(AbstractMultiValueMap<CharSequence, CharSequence, ?> map) {
    }

    @Override
    public CharSequence format(CharSequence name, CharSequence value) {
        return StringUtil.escapeCsv(value, true);
    }
}
