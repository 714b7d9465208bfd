package app.support;

/**
 * A WebSocket pong control frame; its content is the application data.
 */
public class PongFrame extends ContentHolderBase {
    public PongFrame(ReferenceCountedBuffer2 data) {
        super(data);
    }

    public PongFrame(boolean finalFragment, int rsv, ReferenceCountedBuffer2 data) {
        super(finalFragment, rsv, data);
    }

    @Override
    public PongFrame replace(ReferenceCountedBuffer2 content) {
        return new PongFrame(getAutoRelease(), getSizeHint(), content);
    }
}
