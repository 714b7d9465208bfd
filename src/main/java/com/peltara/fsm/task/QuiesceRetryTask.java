package com.peltara.fsm.task;

import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.core.InotifyEvent;
import com.peltara.fsm.core.WatchEntry;
import org.slf4j.Logger;

import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Owns the quiescing watch state for a single path.
 */
public final class QuiesceRetryTask extends FsmTask {
    public final int key, ruleId;
    
    /**
     * Creates a QuiesceRetryTask
     * @param core    FsmCore to act upon.
     * @param key     Key used in the WatchState map.
     * @param ruleId  Associated rule identifier.
     */
	public QuiesceRetryTask(FsmCore core, int key, int ruleId) {
		super(core);
		this.key = key;
		this.ruleId = ruleId;
	}

    /* Equality/Hash code */
	
	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof QuiesceRetryTask)) return false;
		QuiesceRetryTask o = (QuiesceRetryTask) obj;
		return super.equals(obj) && o.key == key && o.ruleId == ruleId;
	}
	
	@Override
	public final int hashCode() {
		// Built from the same core, key and ruleId that equals compares.
		return super.hashCode() * 31 + key + ruleId;
	}
	
	@Override
	public final void run() {
		boolean waiting;
		WatchEntry entry;
		
		entry = core.watchState.wdMap.get(key);
		// The entry is already gone, so this retry has nothing to do.
		if (entry == null) return;
		
		// Check if the timeout has expired and we are not still waiting on a move.
		if (entry.delay - (System.currentTimeMillis() - entry.timestamp) <= 0) {
			if (!core.watchState.cookieMap.containsValue(entry)) {
				for (FilePathMonitorRule rule : (Set<FilePathMonitorRule>) core.getRules(ruleId)) {
					if (rule.getListener() == null) continue;
					if ((entry.flags & InotifyEvent.IN_ATTRIB) != 0) rule.getListener().onAttributeChange(entry.path);
					if ((entry.flags & InotifyEvent.IN_CLOSE_WRITE) != 0) rule.getListener().onCloseWrite(entry.path);
				}
				core.listener.onFileQuiesced(entry.path);
				
				// Finally, delete the entry and stop retrying.
				core.watchState.remove(entry);
				return;
			}
			waiting = false;
		} else {
			// There is still time left: increase the backoff and retry once it has passed.
			entry.setBackoff(entry.attempts + 1);
			waiting = true;
		}
		
		Logger logger = FsmCore.logger;
		// The real path is logged only at debug level; otherwise a placeholder is written.
		String name = logger.isDebugEnabled() ? entry.path : "* Path hidden *";
		
        // The grace period is 20 ms past the delay. With delay 100 and 125 ms elapsed, 100 + 20 -
        // 125 = -5, so the file is quiesced anyway. At 110 ms elapsed it retries instead.
        if (!waiting && (entry.delay + 20L -(System.currentTimeMillis() - entry.timestamp)) <= 0) {
            // Still waiting on a move after the grace period: quiesce the file anyway.
            logger.error("FsmCore Quiesce retry exceeded timeout for {} before we received MOVED_TO", name);
            
            for (FilePathMonitorRule rule : (Set<FilePathMonitorRule>) core.getRules(ruleId)) {
                if (rule.getListener() == null) continue;
                if ((entry.flags & InotifyEvent.IN_ATTRIB) != 0) rule.getListener().onAttributeChange(entry.path);
                if ((entry.flags & InotifyEvent.IN_CLOSE_WRITE) != 0) rule.getListener().onCloseWrite(entry.path);
            }
            core.listener.onFileQuiesced(entry.path);
            
            // Finally, delete the entry and stop retrying.
            core.watchState.remove(entry);
            return;
        }
		// The retry is a fresh task with the same key and ruleId, so it equals this one.
		QuiesceRetryTask retry = new QuiesceRetryTask(core, key, ruleId);
		try {
			// While time is left, the retry wakes when the delay ends: delay 100 with 40 ms
			// elapsed schedules in 60 ms. Otherwise it polls every 10 ms.
			if (waiting) core.executor.schedule(retry, entry.delay - (System.currentTimeMillis() - entry.timestamp), TimeUnit.MILLISECONDS);
			else core.executor.schedule(retry, 10, TimeUnit.MILLISECONDS);
		} catch (RejectedExecutionException e) {
			// The executor no longer accepts tasks; the retry is dropped.
		}
	}
}
