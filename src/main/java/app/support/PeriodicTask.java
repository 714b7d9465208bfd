package app.support;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PeriodicTask extends TrafficCounter {

	 /**
     *
     * @param executor a ScheduledExecutorService to use for the traffic counter
     * @param checkInterval the interval in millisecond to check the traffic
     */
	public PeriodicTask(GlobalTrafficManager manager, ScheduledExecutorService executor, String name, long checkInterval) {
		super(manager, executor, name, checkInterval);
		
		// The executor is checked only after it has already been passed to super.
		Preconditions2.checkNotNull(executor, StringTable.decode(18561));
	}

	 /**
     * Stops the monitoring process
     */
	@Override
	public synchronized void stop() {
		// A second stop is a no-op.
		if(!started) {
			return;
		}
		started = false;
		// Final throughput is computed and reported before the scheduled check is cancelled.
		// cancel(true) may interrupt a check that is running.
		calculateThroughput(TrafficCounter.nowMillis());
		manager.onCounterChanged(this);
		if(checkFuture != null) {
			checkFuture.cancel(true);
		}
	}
	
	  /**
     * Start the monitoring process
     */
	@Override
	public synchronized void start() {
		if(started) {
			return;
		}
		lastTime.set(TrafficCounter.nowMillis());
		long localCheckInterval = checkIntervalMs.get();
		// An interval of 0 or less leaves started false, so no monitoring runs.
		if(localCheckInterval > 0) {
			started = true;
			checkTask = new TrafficMonitoringTask((GlobalTrafficManager) manager, this);
			checkFuture = executor.scheduleAtFixedRate(checkTask, 0, localCheckInterval,
										TimeUnit.MILLISECONDS);
		}
	}
	/**
	 * Resets the cumulative counters of every channel and of this counter.
	 */
   @Override
	public void resetCumulativeTime() {
       // Every channel's counters are reset before this counter's own.
       for( final TransferState state : ((GlobalTrafficManager) manager).channelStates.values()) {
    	   state.stream.resetCumulativeTime();
       }
	   super.resetCumulativeTime();
	}

}
