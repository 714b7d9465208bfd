/*
 * Named holder of a contact list. The name-only constructor leaves contacts null. The list
 * constructor keeps the given reference and relies on NamedBase's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.Contact;

import java.util.List;

public class ContactList extends NamedBase {

    private List<Contact> contacts ;

    public ContactList(String name) {
        super(name);
    }

    public ContactList(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
}
