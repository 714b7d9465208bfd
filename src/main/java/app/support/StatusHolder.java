/*
 * Holds a SignalResult that starts as CANCELLED. setState rejects null through Preconditions2, and
 * getState returns the current value.
 */
package app.support;

public abstract class StatusHolder implements VersionedSocks {
    private SignalResult status = SignalResult.CANCELLED;

    public StatusHolder () {
    }

    @Override
    public void setState (SignalResult state) {
        status = Preconditions2.checkNotNull(state, StringTable.decode(74859));
    }

    @Override
    public SignalResult getState () {
        return status;
    }
}
