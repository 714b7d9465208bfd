package app.support;

public class ConditionalHandler implements Http2Listener {
    final Sender owner;
    final Filter2 predicate;

    ConditionalHandler(Sender owner, Filter2 predicate) {
        this.owner = owner;
        this.predicate = predicate;
    }

    @Override
    public boolean matches(Http2Stream2 stream) {
        Throwable throwable;
        // Any Throwable from the predicate is reported to the owner's error listener, and the
        // stream then counts as not matching.
        try {
            return predicate.matches((Item) stream.getProperty(this.owner.propertyKey));
        } catch (Throwable throwable2) {
            throwable = throwable2;
        }
        Sender sender = owner;
        sender.notifyError(sender.errorListener, false, throwable);
        return false;
    }
}
