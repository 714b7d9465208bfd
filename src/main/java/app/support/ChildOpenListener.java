package app.support;

// netty's Http2MultiplexHandler child-channel registration listener, written from its callers
final class ChildOpenListener implements CompletionListener2 {
    @Override
    public void operationComplete(ChannelFutureExt future) {
        MultiplexStreamHandler.cleanupFailedOpen(future);
    }
}
