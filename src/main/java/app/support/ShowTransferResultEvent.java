package app.support;

public final class ShowTransferResultEvent extends DowngradedUsersLocalTransferResultEvent {
    /**
     * Single shared instance. The private constructor passes null to the parent.
     */
    public static final ShowTransferResultEvent INSTANCE = new ShowTransferResultEvent();

    private ShowTransferResultEvent() {
        super();
    }
}
