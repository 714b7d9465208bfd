package app.support;

import io.swagger.client.model.CustomerBrasafenCardAccount;

import java.util.List;

/**
 * Posted by AllCardsCallback: the customer's cards, or (message constructor) the error, with the
 * list left null.
 */
public class BrasaFenCardsException extends NamedBase {
    private List<CustomerBrasafenCardAccount> accounts;

    public BrasaFenCardsException(List<CustomerBrasafenCardAccount> accounts) {
        this.accounts = accounts;
    }

    public BrasaFenCardsException(String message) {
        super(message);
    }

    public List<CustomerBrasafenCardAccount> getAccounts() {
        return accounts;
    }
}
