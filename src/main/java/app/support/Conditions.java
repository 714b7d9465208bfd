/*
 * Static factory for CharSequenceSource conditions, each a ConditionImpl tagged with a
 * ConditionType. The empty, true, false and blank kinds, and equality with null text, are shared
 * instances created at class load, while the others are built on each call. The "any" factories
 * wrap the first value between a StringTable prefix and a closing '>' and add the rest unchanged.
 * startsWithAny falls back to the label AsciiString when the first value is null.
 */
package app.support;

import io.netty.util.AsciiString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Conditions {
    private static final CharSequenceSource emptyCondition = new ConditionImpl(ConditionType.EMPTY);
    private static final CharSequenceSource trueCondition = new ConditionImpl(ConditionType.TRUE);
    private static final CharSequenceSource falseCondition = new ConditionImpl(ConditionType.FALSE);
    /**
     * Returned by equalsText(null): an EQUALS_TEXT condition built without a value and shared
     * across callers.
     */
    private static final CharSequenceSource nullCondition = new ConditionImpl(ConditionType.EQUALS_TEXT);
    private static final CharSequenceSource blankCondition = new ConditionImpl(ConditionType.BLANK);
    /**
     * Assigned in the static block at the end of the class; startsWithAny uses it in place of a
     * null first value.
     */
    private static final AsciiString label;

    private Conditions() {
    }

    public static CharSequenceSource getTrue() {
        return trueCondition;
    }

    public static CharSequenceSource containsText(CharSequence prefix) {
        return new ConditionImpl(ConditionType.CONTAINS_TEXT, Preconditions2.requireNonNull(prefix, StringTable.decode(23781)));
    }

    /**
     * first must not be null, while rest may be null or empty, in which case the condition holds
     * only the wrapped first value.
     */
    public static CharSequenceSource containsAny(CharSequence first, CharSequence... rest) {
        Preconditions2.requireNonNull(first, StringTable.decode(23779));
        String prefix = StringTable.decode(23780);
        if (rest != null && rest.length != 0) {
            // Sized for the wrapped first value plus each of the rest, which are added without the
            // prefix or '>'.
            List values = new ArrayList(rest.length + 1);
            values.add(prefix + first + ">");
            Collections.addAll(values, rest);
            return new ConditionImpl(ConditionType.CONTAINS_ANY, values);
        } else {
            return new ConditionImpl(ConditionType.CONTAINS_ANY, new CharSequence[]{prefix + first + ">"});
        }
    }

    public static CharSequenceSource equalsText(String input) {
        // A null input returns the shared nullCondition rather than a new object.
        return input == null ? nullCondition : new ConditionImpl(ConditionType.EQUALS_TEXT, new CharSequence[]{input});
    }

    public static CharSequenceSource matchesAll(CharSequence... values) {
        return new ConditionImpl(ConditionType.MATCHES_ALL, values);
    }

    public static CharSequenceSource getFalse() {
        return falseCondition;
    }

    public static CharSequenceSource startsWithText(CharSequence input) {
        return new ConditionImpl(ConditionType.STARTS_WITH_TEXT, Preconditions2.requireNonNull(input, StringTable.decode(23777)));
    }

    // A null first value is replaced by the default label
    public static CharSequenceSource startsWithAny(CharSequence first, CharSequence... rest) {
        String prefix = StringTable.decode(23778);
        if (rest != null && rest.length != 0) {
            List values = new ArrayList(rest.length + 1);
            values.add(first != null ? prefix + first + ">" : label);
            Collections.addAll(values, rest);
            return new ConditionImpl(ConditionType.STARTS_WITH_ANY, values);
        } else {
            return new ConditionImpl(ConditionType.STARTS_WITH_ANY, new CharSequence[]{first != null ? prefix + first + ">" : label});
        }
    }

    public static CharSequenceSource matchesAny(CharSequence... values) {
        return new ConditionImpl(ConditionType.MATCHES_ANY, values);
    }

    public static CharSequenceSource getEmpty() {
        return emptyCondition;
    }

    public static CharSequenceSource endsWithText(CharSequence input) {
        // Unlike startsWithText and containsText, the input is passed on without a null check;
        // notContainsText does the same.
        return new ConditionImpl(ConditionType.ENDS_WITH_TEXT, input);
    }

    public static CharSequenceSource getBlank() {
        return blankCondition;
    }

    public static CharSequenceSource notContainsText(CharSequence input) {
        return new ConditionImpl(ConditionType.NOT_CONTAINS_TEXT, input);
    }

    static {
        label = AsciiString.of(StringTable.decode(23776));
    }
}
