/*
 * Event carrying either a CustomerFinancialStatement or, through the String constructor passed to
 * NamedBase, a message with the statement left null.
 */
package app.support;

import io.swagger.client.model.CustomerFinancialStatement;

public class FinancialStatementResponseEvent extends NamedBase {
    private CustomerFinancialStatement statement;

    public FinancialStatementResponseEvent(CustomerFinancialStatement customerFinancialStatement) {
        this.statement = customerFinancialStatement;
    }

    public FinancialStatementResponseEvent(String str) {
        super(str);
    }

    public CustomerFinancialStatement getStatement() {
        return this.statement;
    }
}
