/*
 * A DispatcherProvider that carries an int index and returns another instance for a given index
 * through withIndex.
 */
package app.support;

public interface IndexedSource
     extends DispatcherProvider {
    IndexedSource withIndex(int index);

    int getIndex();
}
