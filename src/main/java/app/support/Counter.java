/*
 * Holds a single public mutable int, count, starting at zero.
 */
package app.support;

@Deprecated
public final class Counter {

    public int count;

}
