/*
 * A static factory that passes its four arguments unchanged to a new ReceiptDetailDirections.
 */
package app.support;

public abstract class SessionFactory2 {
    public static ReceiptDetailDirections create(String firstArg, String secondArg, String thirdArg, boolean fourthArg) {
        return new ReceiptDetailDirections(firstArg, secondArg, thirdArg, fourthArg);
    }
}
