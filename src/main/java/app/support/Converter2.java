/*
 * One-method interface that turns a value of one type into another.
 */
package app.support;

public interface Converter2<IN, OUT> {
    OUT convert(IN value);
}
