package app.support;

/**
 * Base of the HTTP message objects (netty's DefaultHttpObject): holds the decode result, a success
 * until a decoder records a failure, and takes it into equals and hashCode.
 */
public class ValueHolder4 implements LegacyProvider {
    private SignalResult state = SignalResult.CANCELLED;

    protected ValueHolder4() {
    }

    @Override
    public SignalResult getState() {
        return state;
    }

    @Override
    public void setState(SignalResult state) {
        this.state = Preconditions2.checkNotNull(state, "decoderResult");
    }

    @Deprecated
    @Override
    public SignalResult getSignal() {
        return getState();
    }

    @Override
    public int hashCode() {
        return 31 + state.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueHolder4 && getState().equals(((ValueHolder4) obj).getState());
    }
}
