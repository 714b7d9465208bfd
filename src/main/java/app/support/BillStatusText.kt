/*
 * Writes a bill or service-line status message into a TextView and, for bills, reports the amount
 * that message is based on. applyServiceLineText picks a message by service type. It hands
 * bill-payment lines that carry a bill transaction to applyBillText and discards the amount that
 * applyBillText returns. All strings are read through the TextView's own context.
 */
package app.support

import android.widget.TextView
import io.swagger.client.model.BillTransaction
import io.swagger.client.model.ServiceLine

object BillStatusText {

    /**
     * Returns the due amount only for ACTIVE, PAID and OVERDUE bills. Every other status, and a
     * null transaction, returns 0.0. For example, an ACTIVE bill due 150 sets the text to the
     * formatted 150 between its labels and returns 150.0.
     */
    fun applyBillText(transaction: BillTransaction?, resultTextView: TextView): Double {
        val context = resultTextView.context
        var total = 0.0

        // A null transaction makes the subject null, which falls to the else branch and leaves the
        // view's previous text in place.
        when (transaction?.billStatus) {
            BillTransaction.BillStatusEnum.ACTIVE -> {
                total = transaction.dueAmount.toDouble()
                resultTextView.text = context.getString(
                    StringRes.SX,
                    context.getString(StringRes.yu),
                    CurrencyFormatter.formatCurrency(total, true, context),
                    context.getString(StringRes.Dc)
                )
            }

            BillTransaction.BillStatusEnum.PAID -> {
                total = transaction.dueAmount.toDouble()
                resultTextView.text = context.getString(
                    StringRes.SX,
                    context.getString(StringRes.BE),
                    CurrencyFormatter.formatCurrency(total, true, context),
                    context.getString(StringRes.Dc)
                )
            }

            BillTransaction.BillStatusEnum.OVERDUE -> {
                total = transaction.dueAmount.toDouble()
                // OVERDUE keeps the amount in the result, but the text shows no amount.
                resultTextView.text = context.getString(StringRes.AR)
            }

            // PENDING leaves total at 0.0 even when the bill has a due amount.
            BillTransaction.BillStatusEnum.PENDING -> {
                resultTextView.text = context.getString(StringRes.QM)
            }

            BillTransaction.BillStatusEnum.FAILED,
            BillTransaction.BillStatusEnum.RECLASSIFIED -> {
                resultTextView.text = context.getString(StringRes.YB)
            }

            else -> {
                // No text for a missing or other bill status
            }
        }

        return total
    }

    fun applyServiceLineText(serviceLine: ServiceLine, resultTextView: TextView) {
        val context = resultTextView.context

        if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT) {
            val billTransaction = serviceLine.billTransaction
            if (billTransaction != null) {
                applyBillText(billTransaction, resultTextView)
            } else {
                resultTextView.text = context.getString(StringRes.xc)
            }
            return
        }

        if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            resultTextView.text = context.getString(StringRes.Mm)
            return
        }

        if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT) {
            resultTextView.text = context.getString(StringRes.XE)
            return
        }

        // Any service type not matched above, including a null one, gets this fallback text.
        resultTextView.text = context.getString(StringRes.PT)
    }
}
