package app.support;

// ObjectFactories' Sawa recharge directions product, written from its caller
public final class SawaRechargeDirections {
    private final String amountToRecharge;
    private final String msisdn;
    SawaRechargeDirections(String amountToRecharge, String msisdn) {
        this.amountToRecharge = amountToRecharge;
        this.msisdn = msisdn;
    }
}
