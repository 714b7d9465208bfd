/*
 * Marker interface: a ProgressListener fixed to TaskPromise, with no members of its own.
 */
package app.support;

public interface ResultCallback3 extends ProgressListener<TaskPromise> {
}
