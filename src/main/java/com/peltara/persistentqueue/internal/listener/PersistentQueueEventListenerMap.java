package com.peltara.persistentqueue.internal.listener;

/** The persistent queue's event listeners, by queue. */
public final class PersistentQueueEventListenerMap {
}
