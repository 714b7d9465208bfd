/*
 * A ServiceException holding either a message or a boolean flag; when built with a message,
 * getFlag returns false.
 */
package app.support;

public class FlagError extends ServiceException {
    private boolean flag;

    public FlagError(String message) {
        super(message);
    }

    public FlagError(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
