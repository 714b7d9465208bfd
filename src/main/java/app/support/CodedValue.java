/*
 * Interface pairing a char code with a readable and writable value of type V.
 */
package app.support;

public interface CodedValue<V> {
    char getCode();
    void setValue(V value);
    V getValue();
}
