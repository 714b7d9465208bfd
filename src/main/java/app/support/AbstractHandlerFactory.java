package app.support;

// netty's MessageAggregator under the hook names PoolHandlerFactory overrides; the aggregation is PipelineBase's
public abstract class AbstractHandlerFactory<I, S extends I, C extends RetainableContentHolder, O extends RetainableContentHolder>
        extends PipelineBase<I, S, C, O> {

    protected AbstractHandlerFactory(int maxContentLength) {
        super(maxContentLength);
    }

    protected abstract boolean acceptsLimit(I msg) throws Exception;

    protected abstract boolean isRetainableLimit(I msg) throws Exception;

    protected abstract boolean isCompositeBuffer(C msg) throws Exception;

    protected abstract boolean isPlainBuffer(I msg) throws Exception;

    protected abstract boolean isWithinLimit(S start, int maxContentLength) throws Exception;

    protected abstract Object createPlaceholder(S start, int maxContentLength, Pipeline pipeline) throws Exception;

    public abstract boolean matchesAny(Object msg) throws Exception;

    public abstract boolean matchesOther(Object msg) throws Exception;

    protected abstract O createBuffer(S start, ReferenceCountedBuffer2 content) throws Exception;

    @Override
    protected final boolean acceptsPayload(I msg) throws Exception {
        return acceptsLimit(msg);
    }

    @Override
    protected final boolean acceptsRequest(I msg) throws Exception {
        return isRetainableLimit(msg);
    }

    @Override
    protected final boolean acceptsSession(C msg) throws Exception {
        return isCompositeBuffer(msg);
    }

    @Override
    protected final boolean acceptsResult(I msg) throws Exception {
        return isPlainBuffer(msg);
    }

    @Override
    protected final boolean exceedsLimit(S start, int maxContentLength) throws Exception {
        return isWithinLimit(start, maxContentLength);
    }

    @Override
    protected final Object createEmptyResult(S start, int maxContentLength, Pipeline pipeline) throws Exception {
        return createPlaceholder(start, maxContentLength, pipeline);
    }

    @Override
    public final boolean submitUnsupported(Object msg) throws Exception {
        return matchesAny(msg);
    }

    @Override
    public final boolean sendUnsupported(Object msg) throws Exception {
        return matchesOther(msg);
    }

    @Override
    protected final O createSession(S start, ReferenceCountedBuffer2 content) throws Exception {
        return createBuffer(start, content);
    }
}
