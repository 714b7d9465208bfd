/*
 * Static factory passing its five strings, in order, into a new PaymentDirections2.
 */
package app.support;

public abstract class LostStolenCardSuccessDirections {
    public static PaymentDirections2 createResult(String senderId, String amount, String reason, String originalId, String giftId) {
        return new PaymentDirections2(senderId, amount, reason, originalId, giftId);
    }
}
