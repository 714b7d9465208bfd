package app.support;

/**
 * Posted by ChangePasswordCallback: whether the password was changed, or (message constructor)
 * the error.
 */
public class PasswordResult extends NamedBase {
    private boolean success;

    public PasswordResult(boolean success) {
        this.success = success;
    }

    public PasswordResult(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return success;
    }
}
