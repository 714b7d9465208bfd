/*
 * Exception type on NamedBase, built with or without a message.
 */
package app.support;

public class SimpleException extends NamedBase {
    public SimpleException() {
    }

    public SimpleException(String message) {
        super(message);
    }
}
