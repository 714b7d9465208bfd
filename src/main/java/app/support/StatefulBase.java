/*
 * Reference-counted base that keeps a SignalResult state, starting at CANCELLED; setState stores
 * whatever Preconditions2.checkNotNull returns for the new value.
 */
package app.support;

public abstract class StatefulBase extends AbstractRefCounted implements ProtocolMessage {
    private SignalResult state = SignalResult.CANCELLED;

    @Override
    public void setState(SignalResult signalResult) {
        this.state = Preconditions2.checkNotNull(signalResult, StringTable.decode(68538));
    }

    @Override
    public SignalResult getState() {
        return this.state;
    }
}
