/*
 * Declares a single callback that receives an int position.
 */
package app.support;

public interface TransactionClickListener {
    void onTransactionClicked(int position);
}
