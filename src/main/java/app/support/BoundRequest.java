package app.support;

public final class BoundRequest extends AbstractConnection {

    public BoundRequest(Dispatcher sender, Session2 recipient, UnsubscribeOptions context) {
        super(sender, recipient, context);
    }

    /**
     * Turns the endpoint into an address with newAddress() before delegating.
     */
    public BoundRequest(Dispatcher sender, RequestBuilder2 endpoint, UnsubscribeOptions context) {
        this(sender, endpoint.newAddress(), context);
    }

    @Override
    public UnsubscribeOptions getContext() {
        return (UnsubscribeOptions) super.getContext();
    }

    /**
     * getBody casts the body to RequestBuilder2, and getRawBody casts it to Session2. Only the
     * call matching the stored type succeeds.
     */
    @Override
    public RequestBuilder2 getBody() {
        return (RequestBuilder2) super.getBody();
    }

    public Session2 getRawBody() { return (Session2) super.getBody(); }
}
