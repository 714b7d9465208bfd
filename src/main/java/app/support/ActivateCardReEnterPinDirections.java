/*
 * Offers a static factory that wraps two strings in a new StringArgsNavDirections2.
 */
package app.support;

public abstract class ActivateCardReEnterPinDirections {
	
	public static StringArgsNavDirections2 newPair(String first, String second) {
		return new StringArgsNavDirections2(first, second);
	}

}
