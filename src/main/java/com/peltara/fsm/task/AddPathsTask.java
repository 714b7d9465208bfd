package com.peltara.fsm.task;

import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.FsmCore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * Adds paths to the FSM.
 */
public final class AddPathsTask extends FsmTask {
	/**
	 * Shared by all instances; failures are logged here rather than thrown from run().
	 */
	public static final Logger logger = LoggerFactory.getLogger(AddPathsTask.class);
	
	public final List<FilePathMonitorRule> rules;
	
    /**
     * Creates a new AddPathsTask.
     * @param core   The FsmCore to act on.
     * @param rules  List of rules to add.
     */
	public AddPathsTask(FsmCore core, List<FilePathMonitorRule> rules) {
		super(core);
		this.rules = rules;
	}

	/* Equality/Hash Code */
	
	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof AddPathsTask)) return false;
		
		AddPathsTask o = (AddPathsTask) obj;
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
		// Uses the same parts that equals compares (core, list size, element at index 1), so equal
		// tasks hash alike.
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
			// A null rule list does nothing. Any Throwable from submitRules is logged and not
			// rethrown.
			if (rules != null) core.submitRules(rules);
		} catch (Throwable t) {
			logger.error("Could not add paths to FSM", t);
		}
	}
}
