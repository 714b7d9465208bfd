package app.support;

public final class SubmitFawazeerAnswerEvent extends NonInstantiableBase {

    /**
     * The only instance, because the private constructor prevents any other from being created.
     */
    public static final SubmitFawazeerAnswerEvent INSTANCE = new SubmitFawazeerAnswerEvent();

    private SubmitFawazeerAnswerEvent() {
        super();
    }
}
