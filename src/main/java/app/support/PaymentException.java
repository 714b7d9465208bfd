/*
 * PaymentException only passes its message to NamedValue6 and adds no state.
 */
package app.support;

public class PaymentException extends NamedValue6 {

    public PaymentException(String message) {
        super(message);
    }
}
