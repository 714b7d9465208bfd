/*
 * Builds ActionWithStringArgs2 or SingleArgNavDirections3 instances from strings, passing the
 * arguments through unchanged and in order.
 */
package app.support;

public abstract class ObjectFactory5 {

    public static ActionWithStringArgs2 createPair(String userName, String mobile) {
        return new ActionWithStringArgs2(userName, mobile);
    }

    public static SingleArgNavDirections3 createSingle(String stringValue) {
        return new SingleArgNavDirections3(stringValue);
    }
}
