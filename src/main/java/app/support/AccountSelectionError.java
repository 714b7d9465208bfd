/*
 * Carries either an account selection or an error message. The selection constructor uses
 * NamedBase's no-argument constructor, and the message constructor leaves accountSelection null.
 */
package app.support;

import io.swagger.client.model.AccountSelection;

public class AccountSelectionError extends NamedBase {

    private AccountSelection accountSelection;

    public AccountSelectionError(AccountSelection accountSelection){
        this.accountSelection = accountSelection;
    }

    public AccountSelectionError(String errorMessage) {
        super(errorMessage);
    }

    public AccountSelection getAccountSelection() {
        return accountSelection;
    }
}
