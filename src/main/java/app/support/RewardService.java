package app.support;

/**
 * The customer service as CustomerService and TransferService read it from getRewardService; CustomerApi2
 * holds its calls.
 */
public interface RewardService extends CustomerApi2 {
}
