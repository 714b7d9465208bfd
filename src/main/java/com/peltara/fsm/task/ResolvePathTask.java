package com.peltara.fsm.task;

import com.peltara.fsm.core.EventDispatcher;
import com.peltara.fsm.core.FsmCore;
import com.peltara.fsm.core.InotifyEvent;
import com.peltara.fsm.core.WatchManager;

/**
 * Entry that must be resolved against policies before it is forwarded onto the EventDispatcher.
 */
public final class ResolvePathTask extends FsmTask {
    public final InotifyEvent entry;
    
    /**
     * Creates the path resolution task.
     * @param core   Corresponding FsmCore object to act upon.
     * @param entry  Associated event entry to resolve path and forward upstream.
     */
	public ResolvePathTask(FsmCore core, InotifyEvent entry) {
		super(core);
		this.entry = entry;
	}

    /* Equality/Hash Code */
	
	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ResolvePathTask)) return false;
		ResolvePathTask o = (ResolvePathTask) obj;
		// Equal only when both tasks hold the same event object, not merely an equal one.
		return super.equals(obj) && o.entry == entry;
	}
	
	@Override
	public final int hashCode() {
		// Hashes the event alone and leaves out the core. Equal tasks share the event object, so
		// they still hash alike.
		return (entry != null) ? entry.hashCode() : 0;
	}

	@Override
	public final void run() {
		int descriptor = entry.wd;
		EventDispatcher dispatcher = core.crawlTask;
		core.getRules(descriptor);
		WatchManager inotify = dispatcher.core.inotify;
		String parentPath;
		// The descriptor map is read while holding the WatchManager's monitor.
		synchronized (inotify) {
			parentPath = inotify.descriptors.pathAliases.get(entry.wd);
		}
		// Build the full path from the watched directory and the event's name.
		if (parentPath != null) {
			String name = entry.name;
			entry.path = parentPath + (name == null ? "" : "/".concat(name));
			dispatcher.handleEvent(entry, dispatcher.core.getRules(entry.wd));
		}
	}
}
