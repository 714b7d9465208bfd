package com.peltara.fsm.task;

import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.core.PendingPathState;

import java.util.TreeSet;

/**
 * Fires a onFailedToWatch event for all paths in the supplied state.
 */
public final class FailedWatchTask extends FsmTask {
    public final PendingPathState pending;
    
    /**
     * Creates a FailedWatchTask.
     * @param core     FsmCore to act on.
     * @param pending  PendingPathState to dump.
     */
	public FailedWatchTask(FsmCore core, PendingPathState pending) {
		super(core);
		this.pending = pending;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof FailedWatchTask)) return false;
		FailedWatchTask o = (FailedWatchTask) obj;
		return super.equals(obj) && (pending == null && o.pending == null || o.pending.equals(pending));
	}
	
	@Override
	public final void run() {
		TreeSet<String> values;
		// Copying, clearing and resetting scheduled happen in one step under the state's lock, so
		// no path is lost between copy and clear. The listener is called outside the lock with a
		// sorted copy.
		synchronized (pending.lock) {
			// Add all of the paths to a set and clear the pending state
			values = new TreeSet<String>(pending.paths);
			pending.paths.clear();
			pending.scheduled = false;
		}
		
		// Nothing to report when the state was already drained.
		if (values.isEmpty()) return;
		
		core.listener.onFailedToWatch(values);
	}
}
