package app.support;

public final class SelfTypedRequest extends SelfTypedBase<SelfTypedRequest> {
    public SelfTypedRequest(int i, String s) {
        super(i, s);
    }
}
