/*
 * Single-method interface that maps a CharSequence key to a HeaderWriter.
 */
package app.support;

public interface CharSequenceResolver {
    HeaderWriter resolve(CharSequence resolveKey);
}
