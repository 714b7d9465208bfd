/*
 * Passes the sequence to TextOptions.anyFilter first. It then throws IllegalArgumentException,
 * with the sequence appended to the message, when the sequence equals any of three LookupKeys2
 * values ignoring case.
 */
package app.support;

public final class ForbiddenSequenceValidator implements Sink<CharSequence> {
    ForbiddenSequenceValidator() {
    }

    @Override
    public void accept(CharSequence sequence) {
        TextOptions.anyFilter.accept(sequence);
        if (LookupKeys2.lookupKey25.contentEqualsIgnoreCase(sequence) || LookupKeys2.lookupKey72.contentEqualsIgnoreCase(sequence) || LookupKeys2.lookupKey71.contentEqualsIgnoreCase(sequence)) {
            throw new IllegalArgumentException(StringTable.decode(65725) + sequence);
        }
    }
}
