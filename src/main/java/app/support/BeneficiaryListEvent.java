package app.support;

import io.swagger.client.model.Beneficiary;

import java.util.List;

/**
 * Posted by the beneficiary list callback: the customer's beneficiaries; or (message constructor) the error, with the value left unset.
 */
public class BeneficiaryListEvent extends NamedBase {
    private List<Beneficiary> beneficiaries;

    public BeneficiaryListEvent(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public BeneficiaryListEvent(String message) {
        super(message);
    }

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }
}
