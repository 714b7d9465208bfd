package app.support;

import java.util.List;

import sa.com.brasafen.data.model.LocalContact;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ContactRemoveListener {
    void onRemoveClicked(LocalContact contact);

    /**
     * Told the whole selection after each add or remove, by the lists that pick contacts.
     */
    default void onSelectedListChanged(List<LocalContact> selectedContacts) {
    }
}
