/*
 * Single-method interface that maps any object to an int.
 */
package app.support;

public interface IntExtractor {
    int toInt(Object obj);
}
