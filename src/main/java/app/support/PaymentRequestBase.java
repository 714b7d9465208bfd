/*
 * PaymentRequestBase is an abstract class declaring no fields or methods.
 */
package app.support;

public abstract class PaymentRequestBase {
}
