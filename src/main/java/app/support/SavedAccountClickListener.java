/*
 * Receives remove and recharge clicks on a saved account, together with its position.
 */
package app.support;

import io.swagger.client.models.SavedAccount;

public interface SavedAccountClickListener {
    void onSavedAccountRemoveClick(SavedAccount savedAccount, int position);

    void onSavedAccountRechargeClick(SavedAccount savedAccount, int position);
}
