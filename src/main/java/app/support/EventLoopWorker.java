/*
 * Worker executor owned by a WorkerPool and bound to at most one channel at a time. Connect and
 * bind futures get listeners attached, and runTasks keeps running queued tasks. When the attached
 * channel goes inactive, the worker drains its queue and detach moves it from the pool's active
 * collection to the idle one.
 */
package app.support;

@Deprecated
public class EventLoopWorker extends WorkerExecutor {
  private final WorkerPool loop;
  NetworkChannel2 channel;

  public EventLoopWorker(WorkerPool loop) {
    super(loop, loop.capacity, true);
    this.loop = loop;
  }

  @Override
  @Deprecated
  public ChannelFutureExt connectWith(NetworkChannel2 channel, ChannelPromise promise) {
    return super.connectWith(channel, promise).addListener(new ResultAdapter(this));
  }

  @Override
  public ChannelFutureExt bind(ChannelPromise promise) {
    return super.bind(promise).addListener(new FutureCompleteHandler(this));
  }

  @Override
  public void runTasks() {
    // Runs one task per pass. On shutdown it closes the channel and may exit. Otherwise, with an
    // inactive channel, it runs what is queued and releases itself.
    while(true) {
      Runnable task = this.pollTask();
      NetworkChannel2 ch;
      if (task != null) {
        task.run();
        this.afterTask();
      }

      ch = this.channel;
      if (this.isShutdownNow()) {
        if (ch != null) {
          ch.unsafe().close(ch.unsafe().voidPromise());
        }

        if (this.confirmShutdown()) {
          return;
        }
      } else if (ch != null && !ch.isActive()) {
        // Pending tasks run before detaching, so work queued for the finished channel is not left
        // behind when the worker returns to the idle collection.
        this.runPendingTasks();
        this.detach();
      }
    }
  }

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
