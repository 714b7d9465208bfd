package app.support;

public class DefaultClientConfig extends BaseClient {
  public DefaultClientConfig(Options options) {
    super(options);
  }

  /**
   * Only these three settings are passed to the builder; the health-check flag is not set here.
   */
  public DefaultClientConfig(boolean enableEventExecutorLoop, boolean enableMuxExecutorLoop, int executorLoopMaxCount) {
    this(
        Options.builder()
            .withEnableEventExecutorLoop(enableEventExecutorLoop)
            .withEnableMuxExecutorLoop(enableMuxExecutorLoop)
            .withExecutorLoopMaxCount(executorLoopMaxCount)
            .build());
  }

  /**
   * Same as above, but also sets the health-check monitor flag.
   */
  public DefaultClientConfig(boolean enableEventExecutorLoop, boolean enableMuxExecutorLoop, int executorLoopMaxCount, boolean enableHealthCheckMonitor) {
    this(
        Options.builder()
            .withEnableEventExecutorLoop(enableEventExecutorLoop)
            .withEnableMuxExecutorLoop(enableMuxExecutorLoop)
            .withExecutorLoopMaxCount(executorLoopMaxCount)
            .withEnableHealthCheckMonitor(enableHealthCheckMonitor)
            .build());
  }
}
