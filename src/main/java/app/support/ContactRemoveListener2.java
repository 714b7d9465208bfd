/*
 * A single-method callback that receives the LocalContact whose remove action was clicked.
 */
package app.support;

import sa.com.brasafen.data.model.LocalContact;

public interface ContactRemoveListener2 {
    void onRemoveClicked(LocalContact localContact);
}
