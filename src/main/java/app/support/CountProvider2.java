/*
 * Extends BaseProvider with a single method that reports an int count.
 */
package app.support;

public interface CountProvider2 extends BaseProvider {
    int getCount();
}
