package app.support;

/**
 * The user-defined writability of a channel's outbound buffer: each index is one flag a handler
 * sets, and the channel counts as writable only while none of them is off.
 */
public interface ChannelWritabilityListener {
    void onWritable(int index, boolean writable);
}
