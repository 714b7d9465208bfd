/*
 * ServiceException subtype with only a no-argument constructor; it carries nothing beyond its
 * type.
 */
package app.support;

public class UnknownTransactionException extends ServiceException {

    public UnknownTransactionException() {}
}
