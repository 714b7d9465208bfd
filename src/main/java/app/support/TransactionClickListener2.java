/*
 * One-method callback that receives an int position.
 */
package app.support;

public interface TransactionClickListener2 {
   void onTransactionClicked(int position);
}
