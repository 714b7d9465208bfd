package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm;

/**
 * Immutable pair of nullable Long values, seconds going by the names. Note the constructor order:
 * waiting time comes first, then poll interval, which is the reverse of the field order.
 */
public final class CallRequestedArgs {
    private final Long pollIntervalSec;
    private final Long waitingTimeSec;

    public CallRequestedArgs(Long waitingTimeSec, Long pollIntervalSec) {
        this.waitingTimeSec = waitingTimeSec;
        this.pollIntervalSec = pollIntervalSec;
    }

    public final Long getPollIntervalSec() {
        return this.pollIntervalSec;
    }

    public final Long getWaitingTimeSec() {
        return this.waitingTimeSec;
    }
}
