/*
 * Exception carrying a retryable flag and an application error string. The one-argument
 * constructor passes the text to the superclass and leaves appError null and retryable false. The
 * two-argument constructor stores both fields and uses the superclass's no-argument constructor.
 */
package app.support;

public class StatusException extends ServiceException {
    private boolean retryable;
    private String appError;

    public String getAppError() {
        return this.appError;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    public StatusException(String appError) {
        super(appError);
    }

    public StatusException(boolean retryable, String appError) {
        this.retryable = retryable;
        this.appError = appError;
    }
}
