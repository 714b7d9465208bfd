package com.peltara.fsm.task;

import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.FsmCore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * Initializes the FSM with the supplied rules. Shuts the FSM down if initialization fails.
 */
public final class InitializeFsmTask extends FsmTask {
    public final static Logger logger = LoggerFactory.getLogger(InitializeFsmTask.class);
    
	public final List<FilePathMonitorRule> rules;
	
    /**
     * Creates an initialization task.
     * @param core    FsmCore to initialize.
     * @param rules   List of rules to initialize with.
     */
	public InitializeFsmTask(FsmCore core, List<FilePathMonitorRule> rules) {
		super(core);
		this.rules = rules;
	}
	
	/* Equality/Hash Code */

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof InitializeFsmTask)) return false;
		
		InitializeFsmTask o = (InitializeFsmTask) obj;
		// With both rule lists null, equality depends on the core alone. Otherwise the lists are
		// compared by size and, when present, by their element at index 1.
		boolean bothNull = rules == null && o.rules == null;
		boolean equal = super.equals(obj);
		if (bothNull) return equal;
		if (rules == null || o.rules == null) return false;
		return equal
		  && o.rules.size() == rules.size()
		  && (rules.size() < 2 || o.rules.get(1).equals(rules.get(1)));
	}

    @Override
	public final int hashCode() {
		// Uses the same parts that equals compares, so equal tasks hash alike.
		int hashCode = super.hashCode();
		if (rules != null) {
			hashCode *= 31;
			if (rules.size() > 1) hashCode += rules.get(1).hashCode();
			hashCode += rules.size();
		}
		
		return hashCode;
	}
	
	@Override
	public final void run() {
		try {
			// Any Throwable during startup is logged and then followed by shutdown(false), so a
			// failed start never leaves the FSM running.
			core.startWatching(rules);
		} catch (Throwable t) {
			logger.error("Could not initialize FSM", t);
			core.shutdown(false);
		}
	}
}
