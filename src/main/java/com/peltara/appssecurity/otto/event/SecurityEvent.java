package com.peltara.appssecurity.otto.event;

/**
 * Posted on the main-thread bus when the app scan's state changes, so the dashboard reads
 * SecurityState again.
 */
public final class SecurityEvent {
}
