/*
 * NamedBase subclass with a no-argument constructor and one that passes a message up.
 */
package app.support;

public class ServiceException extends NamedBase {
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }
}
