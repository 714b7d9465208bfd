/*
 * Single-method interface that supplies a Resource snapshot on each call.
 */
package app.support;

public interface ValueProvider4 {

    Resource getSnapshot();
}
