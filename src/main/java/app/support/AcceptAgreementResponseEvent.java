package app.support;

public class AcceptAgreementResponseEvent extends ServiceException {

    /**
     * Implicitly calls the no-arg ServiceException constructor; no message is set here.
     */
    public AcceptAgreementResponseEvent() {

    }

    public AcceptAgreementResponseEvent(String message) {
        super(message);
    }
}
