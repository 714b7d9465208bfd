/*
 * Carries either a message passed to NamedBase or a boolean flag that stays readable and settable
 * after construction.
 */
package app.support;

public class FlagException extends NamedBase {

    private boolean flag;

    public FlagException(String msg) {

        super(msg);
    }

    public FlagException(boolean flag) {

        this.flag = flag;
    }

    public void setFlag(boolean b) {

        flag=b;
    }

    public boolean getFlag() {

        return flag;
    }
}
