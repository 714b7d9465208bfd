/*
 * Result holder for the number of transactions left, built either from the response or from a
 * string passed to NamedBase.
 */
package app.support;

import io.swagger.client.model.GetNoOfTransactionsLeftResponse;

public class TransactionsLeftResult extends NamedBase {
    private GetNoOfTransactionsLeftResponse transactionsLeft;

    public TransactionsLeftResult(GetNoOfTransactionsLeftResponse getNoOfTransactionsLeftResponse) {
        this.transactionsLeft = getNoOfTransactionsLeftResponse;
    }

    /**
     * When built from a string, transactionsLeft stays null and has no setter to fill it later.
     */
    public TransactionsLeftResult(String str) {
        super(str);
    }

    public GetNoOfTransactionsLeftResponse getTransactionsLeft() {
        return this.transactionsLeft;
    }
}
