/*
 * Formats a value for a key in two steps: the context's value converter turns the value into text,
 * and the result goes to TypeNames.csvQuote with true.
 */
package app.support;

import static app.support.StringTable.decode;

public class CharSequenceFormatter implements CharSequenceFormatter3<Object> {
  final CharSequenceMultimap context;

  CharSequenceFormatter(CharSequenceMultimap context) {
    this.context = context;
  }

  @Override public CharSequence format(CharSequence key, Object value) {
    CharSequence converted;
    try {
      converted = context.valueConverter().convert(value);
    } catch (IllegalArgumentException e) {
      // Keeps the converter's exception as the cause and appends the key and a closing quote to
      // the decoded prefix, so the failing key appears in the message.
      throw new IllegalArgumentException(decode(48154) + key + "'", e);
    }
    return TypeNames.csvQuote(converted, true);
  }
}
