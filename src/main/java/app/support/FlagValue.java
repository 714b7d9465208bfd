/*
 * A named value that carries a boolean flag; the String constructor leaves the flag at its
 * default, false.
 */
package app.support;

public class FlagValue extends NamedBase {
    private boolean flag;

    public FlagValue(String str) {
        super(str);
    }

    public FlagValue(boolean flag) {
        super();
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

}
