/*
 * Encodes each reference-counted buffer by wrapping it in a MessageBuffer, with a fixed page size,
 * page index and retain flag, and adding that to the output list.
 */
package app.support;

import java.util.List;

public class FrameEncoder extends MessageEncoder7<ReferenceCountedBuffer2> {

    private final int pageSize;
    private final int pageIndex;
    private final boolean retainContent;

    /**
     * Defaults retainContent to false.
     */
    public FrameEncoder(int pageSize, int pageIndex) {
        this(pageSize, pageIndex, false);
    }

    public FrameEncoder(int pageSize, int pageIndex, boolean retainContent) {
        super();
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.retainContent = retainContent;
    }

    @Override
    protected void encode(ChannelContext3 channelContext3,
                                     ReferenceCountedBuffer2 referenceCounted,
                                     List<Object> list) throws Exception {
        // Passes pageIndex before pageSize, the reverse of the constructor order, and hands over
        // the buffer returned by retain() rather than the argument itself.
        list.add(new MessageBuffer(this.pageIndex, this.pageSize,
                                                 this.retainContent,
                                                 referenceCounted.retain()));
    }
}
