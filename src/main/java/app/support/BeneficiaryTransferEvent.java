package app.support;

/**
 * The event the bank transfer form (LocalTransferFragment) subscribes to for a beneficiary's
 * transfer; its subscriber reads nothing from it, so it carries nothing.
 */
public class BeneficiaryTransferEvent {
}
