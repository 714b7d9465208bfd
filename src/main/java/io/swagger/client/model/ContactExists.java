package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The contacts sent to be checked, and in the answer those of them that are wallet customers.
 */
public class ContactExists {

    @SerializedName("contacts")
    private List<Contact> contacts;

    public List getContacts() {
        return contacts;
    }

    public void setContacts(List contacts) {
        this.contacts = contacts;
    }
}
