/*
 * Single-method contract that turns a character sequence plus a value of type T into a formatted
 * CharSequence.
 */
package app.support;

public interface CharSequenceFormatter3<T> {
    CharSequence format(CharSequence charSequence, T t);
}
