/*
 * create packs an action name and two arguments, in that order, into a new ThreeArgDirections2.
 */
package app.support;

/**
 * Static helpers only. wrap delegates to CategoryNavFactory.sessionDirections.
 */
public abstract class NameFactory3 {

    public static ThreeArgDirections2 create(String actionName, String arg1, String arg2) {
        return new ThreeArgDirections2(actionName, arg1, arg2);
    }

    public static SessionDirections wrap(String requestID) {
        return CategoryNavFactory.sessionDirections(requestID);
    }
}
