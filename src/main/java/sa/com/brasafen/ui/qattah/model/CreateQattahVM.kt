/*
 * Holds the form state for creating a qattah, including category, description, amount, members,
 * transaction and agreement type, and is Serializable so it can be stored in a Bundle or passed
 * between screens.
 */
package sa.com.brasafen.ui.qattah.model

import app.support.NativeBridge
import app.support.StringTable

import io.swagger.client.model.TransactionInfo

import java.io.Serializable

import sa.com.brasafen.data.model.LocalContact

data class CreateQattahVM(
    var categoryId: String? = StringTable.lookup(74469),
    var categoryImageUrl: String? = StringTable.lookup(74469),
    var qattahDescription: String = StringTable.lookup(74469),
    var amount: Double? = 0.0,
    var qattahMemebers: List<LocalContact> = arrayListOf(),
    var transactionInfo: TransactionInfo? = null,
    var agreementType: app.support.AGREEMENT_TYPE? = null,
    val navigationDestinationId: Int
) : Serializable {
    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance is used.
         */
        init {
            NativeBridge.register(CreateQattahVM::class.java, 817)
        }
    }
}
