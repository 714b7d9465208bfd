package app.support;

/**
 * What a draining loop does when it finds nothing to take: wait, spin or yield, and return the
 * next idle count.
 */
public interface WaitStrategy {
    int idle(int idleCounter);
}
