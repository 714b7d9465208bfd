/*
 * A NetworkChannel2 that also exposes an Item through getSession.
 */
package app.support;

public interface SessionSource extends NetworkChannel2 {
	Item getSession();
}
