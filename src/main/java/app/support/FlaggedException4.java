package app.support;

/**
 * Holds either a message or a flag. The message constructor leaves the flag false.
 */
public class FlaggedException4 extends NamedBase {

    private boolean flag;

    public  FlaggedException4( String message) {
        super(message);
    }

    public FlaggedException4(boolean flag) {
        this.flag = flag;
    }
    public boolean getFlag() {
        return flag;
    }

}
