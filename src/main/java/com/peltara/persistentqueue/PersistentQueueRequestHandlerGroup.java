package com.peltara.persistentqueue;

/** Decides whether the persistent queue drops its blocking requests. */
public interface PersistentQueueRequestHandlerGroup {
    boolean shouldDropBlockingRequest();
}
