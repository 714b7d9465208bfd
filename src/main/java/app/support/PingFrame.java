package app.support;

/**
 * A WebSocket ping control frame; its content is the application data.
 */
public class PingFrame extends ContentHolderBase {
    public PingFrame(ReferenceCountedBuffer2 data) {
        super(data);
    }

    public PingFrame(boolean finalFragment, int rsv, ReferenceCountedBuffer2 data) {
        super(finalFragment, rsv, data);
    }

    @Override
    public PingFrame replace(ReferenceCountedBuffer2 content) {
        return new PingFrame(getAutoRelease(), getSizeHint(), content);
    }
}
