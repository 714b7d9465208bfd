package app.support;

/**
 * Event for the list request CancelInvitationCallback completed (a success carries no body); an
 * error is posted as the same event with its message as the name.
 */
public class ListEvent extends NamedBase {
    public ListEvent() {
    }

    public ListEvent(String message) {
        super(message);
    }
}
