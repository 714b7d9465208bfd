package app.support;

import io.swagger.client.model.BankData;

import java.util.List;

/**
 * Posted by ListCallback2 with the banks the bank list request returned.
 */
public class BankDataEvent extends NamedBase {
    private List<BankData> banks;

    public BankDataEvent(List<BankData> banks) {
        this.banks = banks;
    }

    public BankDataEvent(String message) {
        super(message);
    }

    public List<BankData> getBanks() {
        return banks;
    }
}
