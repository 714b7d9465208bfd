package app.support;

public class SimpleException2 extends ServiceException {

    /**
     * Implicitly calls the no-arg ServiceException constructor; no message is set here.
     */
    public SimpleException2() {

    }

    public SimpleException2(String message) {
        super(message);
    }
}
