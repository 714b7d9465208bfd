/*
 * NamedBase subclass that holds either a message or a boolean flag, depending on which constructor
 * is used.
 */
package app.support;

public class BoolFlagException extends NamedBase {
    private boolean flag;

    /**
     * When built from a message, flag keeps its default of false.
     */
    public BoolFlagException(String str) {
        super(str);
    }

    public BoolFlagException(boolean z) {
        this.flag = z;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
