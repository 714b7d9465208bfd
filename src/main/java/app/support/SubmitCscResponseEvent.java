/*
 * ServiceException that carries either an error message or a boolean flag; the message constructor
 * leaves the flag false.
 */
package app.support;

public class SubmitCscResponseEvent extends ServiceException {

    private boolean flag;

    public SubmitCscResponseEvent(String errorMessage) {
        super(errorMessage);
    }

    public SubmitCscResponseEvent(boolean flag) {
        super();
        this.flag = flag;
    }

    public boolean isFlagged(){
        return this.flag;
    }
}
