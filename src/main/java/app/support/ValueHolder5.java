/*
 * Generic interface for a value that can be read and replaced, plus a delay reported as a long.
 */
package app.support;

public interface ValueHolder5<V> {

    public V getValue();
    public void setValue(V value);
    public long getDelay();
}
