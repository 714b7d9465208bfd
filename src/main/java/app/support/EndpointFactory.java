/*
 * Static factory that passes its three arguments straight into a new ParamNavDirections.
 */
package app.support;

public abstract class EndpointFactory {
    public static ParamNavDirections create(String text, int number, boolean flag) {
        return new ParamNavDirections(text, number, flag);
    }
}
