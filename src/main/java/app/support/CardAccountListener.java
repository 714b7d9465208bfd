package app.support;

import io.swagger.client.model.CustomerBrasafenCardAccount;

/**
 * Listener for clicks on a card account.
 */
public interface CardAccountListener {

	/**
	 * Called when a card account is clicked.
	 */
	void onCardAccountClicked(CustomerBrasafenCardAccount customerBrasafenCardAccount);

}
