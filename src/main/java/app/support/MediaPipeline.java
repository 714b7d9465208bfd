/*
 * Specialises PipelineBase by supplying its type tests, a size check based on the content-length
 * header, and session creation. Session creation copies the message's body headers into a new
 * frame holder. The submit and send paths are not supported and throw.
 */
package app.support;

import io.netty.handler.codec.stomp.StompHeaders;

public class MediaPipeline extends PipelineBase<NetworkCallbacks, ReferenceCounted2, ReferenceCountedBuf, ReferenceCountedBufferHolder> {
    public MediaPipeline(int maxSize) {
        super(maxSize);
    }

    @Override
    protected ReferenceCountedBufferHolder createSession(ReferenceCounted2 message, ReferenceCountedBuffer2 buf) throws Exception {
        // The holder takes the message's command and the supplied buffer; setAll then copies the
        // headers from the message body into it.
        FrameHolder holder = new FrameHolder(message.getCommand(), buf);
        holder.getBody().setAll(message.getBody());
        return holder;
    }

    @Override
    protected Object createEmptyResult(ReferenceCounted2 message, int maxLength, Pipeline pipeline) {
        // No empty result object is produced for any message.
        return null;
    }

    @Override
    protected boolean acceptsSession(ReferenceCountedBuf session) throws Exception {
        return session instanceof ccN;
    }

    @Override
    protected boolean acceptsRequest(NetworkCallbacks request) throws Exception {
        return request instanceof ReferenceCountedBuf;
    }

    @Override
    protected boolean exceedsLimit(ReferenceCounted2 message, int limit) {
        long length = message.getBody().getLong(StompHeaders.CONTENT_LENGTH, -1L);
        // A missing header reads as -1 and never exceeds a non-negative limit. Lengths above
        // Integer.MAX_VALUE are clamped before the comparison, so 5000000000 becomes 2147483647.
        return (int) Math.min(Integer.MAX_VALUE, length) > limit;
    }

    @Override
    public boolean submitUnsupported(Object message) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean acceptsResult(NetworkCallbacks result) throws Exception {
        return result instanceof ReferenceCountedBufferHolder;
    }

    @Override
    public boolean sendUnsupported(Object message) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    protected boolean acceptsPayload(NetworkCallbacks result) throws Exception {
        return result instanceof ReferenceCounted2;
    }
}
