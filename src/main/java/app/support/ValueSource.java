/*
 * Fixes FutureListenerRef's type argument to GroupFuture and adds no members.
 */
package app.support;

public interface ValueSource extends FutureListenerRef<GroupFuture> {
}
