/*
 * Hands a remittance transaction unchanged to RemittanceFlowSource.submitTransaction and returns
 * that call's result.
 */
package app.support

import io.swagger.client.model.RemittanceTransaction

class RemittanceTransactionSource(
    private val repository: RemittanceFlowSource,
) {
    fun observeTransaction(transaction: RemittanceTransaction) =
        repository.submitTransaction(transaction)
}
