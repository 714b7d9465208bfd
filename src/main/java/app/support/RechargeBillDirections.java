package app.support;

// ObjectFactories' bill recharge directions product, written from its caller
public final class RechargeBillDirections {
    private final String billNumber;
    RechargeBillDirections(String billNumber) {
        this.billNumber = billNumber;
    }
}
