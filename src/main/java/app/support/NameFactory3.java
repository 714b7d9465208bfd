package app.support;

/**
 * Static helpers only. wrap delegates to AsciiUtil.toSessionDirections.
 */
public abstract class NameFactory3 {

    public static TwoStringArgsDirections create(String actionName, String arg1, String arg2) {
        return new TwoStringArgsDirections(actionName, arg1, arg2);
    }

    public static SessionDirections wrap(String requestID) {
        return AsciiUtil.toSessionDirections(requestID);
    }
}
