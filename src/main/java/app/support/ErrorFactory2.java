package app.support;

public abstract class ErrorFactory2 {
	
	/**
	 * Returns a new NavArgs2 carrying the message on each call.
	 */
	public static NavArgs2 createError(String errorMessage) {
		return new NavArgs2(errorMessage);
	}
}
