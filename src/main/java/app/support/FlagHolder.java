/*
 * Named base object carrying a mutable boolean flag.
 */
package app.support;

public class FlagHolder extends NamedBase {
    private boolean flag;

    public FlagHolder(String name) {
        super(name);
    }
    /**
     * Calls NamedBase's no-argument constructor implicitly, so no name is passed.
     */
    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
