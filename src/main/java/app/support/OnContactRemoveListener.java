package app.support;

import sa.com.brasafen.data.model.LocalContact;

/**
 * listener for removing contact action
 */
public interface OnContactRemoveListener {
    /**
     * Receives the contact whose remove action was clicked.
     */
    void onRemoveClicked(LocalContact localContact);
}
