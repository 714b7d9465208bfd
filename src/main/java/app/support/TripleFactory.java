/*
 * Builds a ConfirmDirections3 from three strings, passed through in order.
 */
package app.support;

public abstract class TripleFactory {
    public static ConfirmDirections3 create(String str, String str2, String str3) {
        return new ConfirmDirections3(str, str2, str3);
    }
}
