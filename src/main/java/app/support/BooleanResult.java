/*
 * ServiceException carrying a flag: the String constructor leaves enabled false, the boolean
 * constructor sets it.
 */
package app.support;

public class BooleanResult extends ServiceException {
    private boolean enabled;

    public BooleanResult(String str) {
        super(str);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public BooleanResult(boolean z) {
        this.enabled = z;
    }
}
