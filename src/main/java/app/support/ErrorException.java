/*
 * An exception type on NamedBase, built either empty or with a message.
 */
package app.support;

public class ErrorException extends NamedBase {
    public ErrorException() {
    }

    public ErrorException(String errorMessage) {
        super(errorMessage);
    }
}
