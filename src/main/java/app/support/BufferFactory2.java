/*
 * Static factory that wraps a receiver wallet id and a flag into RewardCardDirections.
 */
package app.support;

public abstract class BufferFactory2 {
    public static RewardCardDirections create(String receiverWalletId, boolean isStc) {
        return new RewardCardDirections(receiverWalletId, isStc);
    }
}
