/*
 * Contract of one method, reset, which takes no arguments, returns nothing and is defined by each
 * implementer.
 */
package app.support;

public interface Resettable {
    void reset();
}
