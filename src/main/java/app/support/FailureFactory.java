/*
 * Static factory that builds a SelectContactsDirections from a message.
 */
package app.support;

public abstract class FailureFactory {
	public static SelectContactsDirections create(String message) {
		return new SelectContactsDirections(message);
	}
}
