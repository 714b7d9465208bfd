package app.support;

/**
 * The invitation text the backend returned for a contact's mobile number (ContactsApiRepository
 * verifyMobileNumber), or the error name.
 */
public class InvitationResponseEvent extends NamedBase {
    private String invitationText;

    private InvitationResponseEvent() {
    }

    public InvitationResponseEvent(String error) {
        super(error);
    }

    public InvitationResponseEvent(String error, Boolean flag) {
        super(error);
    }

    static InvitationResponseEvent withText(String invitationText) {
        InvitationResponseEvent event = new InvitationResponseEvent();
        event.invitationText = invitationText;
        return event;
    }

    public String getInvitationText() {
        return invitationText;
    }
}
