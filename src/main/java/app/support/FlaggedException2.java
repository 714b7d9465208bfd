package app.support;

public class FlaggedException2 extends ServiceException {

    /**
     * false unless the boolean constructor sets it.
     */
    private boolean flag;

    public FlaggedException2(String errorMessage) {
        super(errorMessage);
    }

    public FlaggedException2(boolean flag) {
        super();
        this.flag = flag;
    }

    public boolean isFlagged(){
        return this.flag;
    }
}
