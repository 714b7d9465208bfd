package app.support;

public final class ShowTransferResultEvent extends SealedBase6 {
    /**
     * Single shared instance. The private constructor passes null to the parent.
     */
    public static final ShowTransferResultEvent INSTANCE = new ShowTransferResultEvent();

    private ShowTransferResultEvent() {
        super();
    }
}
