/*
 * Error value that holds either a message passed to NamedBase or a boolean flag. The flag stays
 * false for instances built from a message.
 */
package app.support;

@SuppressWarnings("unused")
public class ValidationError extends NamedBase {

    private boolean flag;

    public ValidationError(String message) {
        super(message);
    }

    public ValidationError(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
