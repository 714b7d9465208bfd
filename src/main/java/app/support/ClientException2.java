/*
 * Subclass of NamedValue6 whose only constructor passes a message up.
 */
package app.support;

public class ClientException2 extends NamedValue6 {
    public ClientException2(String message) {
        super(message);
    }
}
