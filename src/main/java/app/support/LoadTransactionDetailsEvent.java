package app.support;

public final class LoadTransactionDetailsEvent extends DowngradedUsersLocalTransferResultEvent {

    /**
     * The private constructor keeps this the only instance, so identity comparison works.
     */
    public static final LoadTransactionDetailsEvent _INSTANCE = new LoadTransactionDetailsEvent();
    private LoadTransactionDetailsEvent() { super(); }
}
