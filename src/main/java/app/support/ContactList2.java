/*
 * NamedBase subclass holding a contact list. The name constructor leaves contacts null, and the
 * list constructor keeps the given reference as is.
 */
package app.support;

import io.swagger.client.model.Contact;

import java.util.List;

public class ContactList2 extends NamedBase {
    private List<Contact> contacts;

    public ContactList2(String name) { super(name); }

    public ContactList2(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }
 }
