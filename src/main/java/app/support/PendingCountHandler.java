/*
 * A BufferMerger whose threshold is taken from its owner.
 */
package app.support;

public class PendingCountHandler extends BufferMerger {
    final ChannelReadOwner owner;

    PendingCountHandler(ChannelReadOwner owner, NetworkChannel2 channel, int bufferSize, boolean synchronous) {
        super(channel, bufferSize, synchronous);
        this.owner = owner;
    }

    @Override
    public int getThreshold() {
        // Reads owner.threshold on every call, so changes on the owner take effect without
        // rebuilding this handler.
        return owner.threshold;
    }
}
