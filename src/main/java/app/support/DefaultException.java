/*
 * NamedBase subtype built either empty or with a message, adding no state.
 */
package app.support;

public class DefaultException extends NamedBase {
	public DefaultException() {
		super();
	}
	
	public DefaultException(String message) {
		super(message);
	}
}
