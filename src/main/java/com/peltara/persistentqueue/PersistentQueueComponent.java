package com.peltara.persistentqueue;

import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;

/** Component that gives the persistent queue's event listeners. */
public interface PersistentQueueComponent {
    PersistentQueueEventListenerMap providesPersistentQueueEventListenerMap();

    PersistentQueueRequestHandlerGroup providesRequestHandlerGroup();
}
