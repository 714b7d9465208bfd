/*
 * Static factory methods that build the two directions types from one or three string arguments.
 */
package app.support;

public abstract class Factory2 {
    public static ActionDirections4 of(String targetOTP) {
        return new ActionDirections4(targetOTP);
    }

    public static ThreeStringDirections4 of(String param1, String param2, String transactionId) {
        return new ThreeStringDirections4(param1, param2, transactionId);
    }
}
