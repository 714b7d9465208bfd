/*
 * Declares an empty interface that has no methods or constants.
 */
package app.support;

public interface BaseOptions {
}
