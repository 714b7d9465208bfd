/*
 * Char buffer implementing CharSequence and Appendable over a backing array that at least doubles
 * whenever an append would overflow it. length counts the valid chars; clear and setLength only
 * move it and leave the old contents in the array.
 */
package app.support;

import java.util.Arrays;

public final class GrowableCharBuffer implements CharSequence, Appendable {
    private char[] chars;
    private int length;

    public GrowableCharBuffer(int initialCapacity) {
        // Capacity must be positive, which also keeps the doubling in append(char) from staying at
        // zero.
        this.chars = new char[Preconditions2.checkPositive(initialCapacity, StringTable.decode(19756))];
    }

    /**
     * Assumes that the given array will be used by this instance.
     */
    private GrowableCharBuffer(char[] chars) {
        // Adopts the array as is, without copying, so the new buffer starts full at the array's
        // length.
        this.chars = Preconditions2.checkNonEmpty(chars, StringTable.decode(19757));
        length = chars.length;
    }

    /**
     * Doubles from the current capacity until minCapacity fits, then copies the first length
     * chars. Example: capacity 16, length 10 and 20 chars to append need 30, so 16 becomes 32. A
     * doubling that turns negative throws IllegalStateException.
     */
    private static char[] grow(char[] array, int minCapacity, final int length) {
        int newCapacity = array.length;
        do {
            newCapacity <<= 1;
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
        } while (minCapacity > newCapacity);

        final char[] newArray = new char[newCapacity];
        System.arraycopy(array, 0, newArray, 0, length);

        return newArray;
    }

    @Override
    public GrowableCharBuffer append(char c) {
        // A full array doubles before the char is stored.
        if (length == chars.length) {
            char[] newChars = new char[chars.length << 1];
            System.arraycopy(chars, 0, newChars, 0, chars.length);

            chars = newChars;
        }

        chars[length++] = c;

        return this;
    }

    @Override
    public GrowableCharBuffer append(CharSequence sequence) {
        return append(sequence, 0, sequence.length());
    }

    @Override
    public GrowableCharBuffer append(CharSequence cs, int start, int end) {
        final int len = cs.length();
        // An end past cs.length throws IndexOutOfBoundsException before anything is written.
        if (len < end) {
            throw new IndexOutOfBoundsException(StringTable.decode(19758) + end + StringTable.decode(19759) + len + StringTable.decode(19760));
        }

        final int append = end - start;
        if (append > chars.length - length) {
            chars = grow(chars, length + append, length);
        }

        // Another GrowableCharBuffer is copied straight from its backing array; any other sequence
        // is copied char by char through charAt.
        if (cs instanceof GrowableCharBuffer) {
            System.arraycopy(((GrowableCharBuffer) cs).chars, start, chars, length, append);
            length += append;
        } else {
            while (start < end) {
                chars[length++] = cs.charAt(start++);
            }
        }

        return this;
    }

    public String substring(int start, int end) {
        final int len = end - start;
        // Throws when start, the span or end passes length.
        if (start > length || len > length || end > length) {
            throw new IndexOutOfBoundsException(StringTable.decode(19763) + length + StringTable.decode(19764));
        }

        return new String(chars, start, len);
    }

    public void clear() {
        length = 0;
    }

    public void setLength(int len) {
        if (len < 0 || len > length) {
            throw new IllegalArgumentException(StringTable.decode(19761) + len + StringTable.decode(19762) + length + ")");
        }

        length = len;
    }

    /**
     * Reads the array directly, so only the array's bounds are checked, not length.
     */
    public char charAtUnsafe(int index) {
        return chars[index];
    }

    @Override
    public char charAt(int index) {
        // Indexes at or past length throw here; negative ones fail on the array access.
        if (index >= length) {
            throw new IndexOutOfBoundsException();
        }
        return chars[index];
    }

    @Override
    public GrowableCharBuffer subSequence(int startIndex, int endIndex) {
        // An empty range gets a fresh empty buffer of capacity at most 16; any other range is
        // copied from the backing array into a new, full buffer.
        if (startIndex == endIndex) {
            return new GrowableCharBuffer(Math.min(16, chars.length));
        } else {
            return new GrowableCharBuffer(Arrays.copyOfRange(chars, startIndex, endIndex));
        }
    }

    public String toStringRange(int start, int end) {
        // No check against length; only the array's bounds limit the range.
        return new String(chars, start, end - start);
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }
}
