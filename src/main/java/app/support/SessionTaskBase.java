/*
 * Abstract payload encoder over ReferenceCountedBuffer2 whose subclasses report readiness and
 * create request futures, optionally bound to a supplied promise.
 */
package app.support;

public abstract class SessionTaskBase extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {

    public SessionTaskBase() {
        super(false);
    }

    public abstract boolean isReady();

    public abstract ChannelFutureExt createRequest();

    public abstract ChannelFutureExt createRequestFor(ChannelPromise promise);
}
