/*
 * Runnable that does a deferred read for one channel. It resets the read-ready-pending flag, so
 * the flag is already false while readReady runs with the channel's receive-buffer handle.
 */
package app.support;

public class ChannelTask implements Runnable {

    final ChannelUnsafe channel;

    ChannelTask(ChannelUnsafe channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        // 清除挂起标记后处理就绪的读取
        channel.connectState.readReadyPending = false;

        channel.readReady(channel.recvBufAllocHandle());
    }
}
