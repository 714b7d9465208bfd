package app.support;

import io.netty.util.AsciiString;

/**
 * A byte-per-char text, held as netty's AsciiString: the constants and parse methods its callers
 * use, and static helpers that compare and hash any CharSequence by content.
 */
public final class CharUtils implements CharSequence, Comparable<CharSequence> {

    private final AsciiString value;

    public CharUtils(CharSequence value) {
        this.value = new AsciiString(value);
    }

    public static CharUtils of(CharSequence value) {
        return new CharUtils(value);
    }

    public static int hash(CharSequence value) {
        return AsciiString.hashCode(value);
    }

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        return AsciiString.contentEquals(a, b);
    }

    public static boolean equivalent(CharSequence a, CharSequence b) {
        return contentEquals(a, b);
    }

    /** Equal, or equal once ASCII upper-case letters are lowered. */
    public static boolean charsEqualIgnoreCase(char a, char b) {
        return a == b || asciiLower(a) == asciiLower(b);
    }

    private static char asciiLower(char c) {
        return c >= 'A' && c <= 'Z' ? (char) (c + 32) : c;
    }

    public static int lengthOf(CharSequence value) {
        return value == null ? 0 : value.length();
    }

    public byte byteAt(int index) {
        return value.byteAt(index);
    }

    public double parseDouble() {
        return value.parseDouble();
    }

    public float parseFloat() {
        return value.parseFloat();
    }

    public long parseLong() {
        return value.parseLong();
    }

    public int parseInt() {
        return value.parseInt();
    }

    public short parseShort() {
        return value.parseShort();
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new CharUtils(value.subSequence(start, end));
    }

    @Override
    public int compareTo(CharSequence other) {
        return value.compareTo(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharUtils && value.equals(((CharUtils) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
