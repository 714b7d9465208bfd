package com.peltara.fsm.task;

import com.peltara.fsm.core.FsmCore;

/**
 * Basic class from which all FsmCore tasks are extended. All tasks accept the core implementation
 * and define equality/hash-codes to avoid duplicating common work items.
 */
public abstract class FsmTask implements Runnable {
	public final FsmCore core;
	
    /**
     * Creates an FSM task.
     * @param core  The FsmCore to act on.
     */
	public FsmTask(FsmCore core) {
		this.core = core;
	}
	
	/**
	 * Tasks of the same class are equal if their core instances are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		
		FsmTask o = (FsmTask) obj;
		// Both sides have the same concrete class at this point, so subclasses only add their own
		// fields. hashCode likewise uses the core alone.
		return (core != null) ? core.equals(o.core) : o.core == null;
	}
	
	@Override
	public int hashCode() {
		return (core != null) ? core.hashCode() : 0;
	}
}
