package app.support;

import sa.com.brasafen.data.model.LocalContact;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ContactRemoveListener {
    void onRemoveClicked(LocalContact contact);
}
