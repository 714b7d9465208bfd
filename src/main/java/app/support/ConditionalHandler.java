/*
 * Stream filter that tests the Item stored on each stream under the owner's stream key with an
 * ItemFilter, turning any throwable into an owner error report and a non-match.
 */
package app.support;

public class ConditionalHandler implements EventFilter {
    final Sender owner;
    final ItemFilter predicate;

    ConditionalHandler(Sender owner, ItemFilter predicate) {
        this.owner = owner;
        this.predicate = predicate;
    }

    @Override
    public boolean matches(Http2Stream2 stream) {
        Throwable throwable;
        // Catching Throwable means failures from the property lookup or the cast also land here
        // instead of escaping.
        try {
            return predicate.matches((Item) stream.getProperty(this.owner.streamKey));
        } catch (Throwable throwable2) {
            throwable = throwable2;
        }
        Sender sender = owner;
        sender.onError(sender.ctx, false, throwable);
        return false;
    }
}
