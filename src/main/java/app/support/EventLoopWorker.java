package app.support;

@Deprecated
public class EventLoopWorker extends WorkerBase {
  private final WorkerPool loop;
  NetworkChannel2 channel;

  public EventLoopWorker(WorkerPool loop) {
    super(loop, loop.capacity, true);
    this.loop = loop;
  }

  @Override
  @Deprecated
  public ChannelFutureExt register(NetworkChannel2 channel, ChannelPromise promise) {
    return super.register(channel, promise).addListener(new ResultAdapter(this));
  }

  @Override
  public ChannelFutureExt deregister(ChannelPromise promise) {
    return super.deregister(promise).addListener(new FutureCompleteHandler(this));
  }

  @Override
  public void runLoop() {
    // Runs one task per pass. With tasks pending it flushes the channel and may exit on shutdown.
    // With nothing pending and an inactive channel, it releases itself.
    while(true) {
      Runnable task = this.pollTask();
      NetworkChannel2 ch;
      if (task != null) {
        task.run();
        this.afterRun();
      }

      ch = this.channel;
      if (this.hasTasks()) {
        if (ch != null) {
          ch.unsafe().flushFrom(ch.unsafe().outboundBuffer());
        }

        if (this.confirmShutdown()) {
          return;
        }
      } else if (ch != null && !ch.isActive()) {
        this.cancelPending();
        this.detach();
      }
    }
  }

  /**
   * Clears the channel before moving this worker from active to idle.
   */
  protected void detach() {
    this.channel = null;
    this.loop.active.remove(this);
    this.loop.idle.add(this);
  }

  @Override
  public int getPriority() {
    return 1;
  }
}
