/*
 * Holds either a name for NamedBase or a list of withdrawals; the name constructor leaves the list
 * null, so getWithdrawals then returns null.
 */
package app.support;

import io.swagger.client.model.CashWithdrawal;

import java.util.List;

public class CashWithdrawalList extends NamedBase {
    private List<CashWithdrawal> withdrawals;

    public CashWithdrawalList(String str) {
        super(str);
    }

    public CashWithdrawalList(List<CashWithdrawal> list) {
        this.withdrawals = list;
    }

    public List<CashWithdrawal> getWithdrawals() {
        return this.withdrawals;
    }
}
