package app.support;

/**
 * One entry of a LongObjectMap bucket chain: its key, its value and the next entry of the bucket.
 */
final class LongEntry {

    final long key;

    Object value;

    LongEntry next;

    LongEntry(long key, Object value, LongEntry next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
