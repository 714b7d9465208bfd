package app.support;

/**
 * Hands the event over to its owning channel.
 */
public class EventRunner implements Runnable {
    final LocalChannel2 owner;
    final LocalChannel event;

    EventRunner(LocalChannel2 owner, LocalChannel event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        // The hand-off happens only when this runnable executes, on whichever thread runs it.
        owner.enqueue(event);
    }
}
