package app.support;

import java.util.List;

/**
 * The registered contacts the backend returned for a contacts check, or the error name.
 */
public class ContactsEvent extends NamedBase {
    private List payload;

    public ContactsEvent(List payload) {
        this.payload = payload;
    }

    public ContactsEvent(String error) {
        super(error);
    }

    public ContactsEvent(String error, Boolean flag) {
        super(error);
    }

    public List getPayload() {
        return payload;
    }
}
