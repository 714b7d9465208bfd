/*
 * A Serializable data class holding the fields of one wallet transaction, most of them mutable so
 * callers can fill them in step by step. Every String default comes from the same string table
 * entry, and the numeric and flag fields start at zero, false, true or null.
 */
package sa.com.brasafen.ui.wallet.model

import app.support.StringTable
import io.swagger.client.model.ValidateQattahPaymentResponse
import java.io.Serializable

data class TransactionVM(
    var note: String = StringTable.decode(13807),
    var accountId: Int= 0,
    var amount: Double? = 0.0,
    var phone: String = StringTable.decode(13807),
    var purposeId: String? = StringTable.decode(13807),
    var name: String? = StringTable.decode(13807),
    var imageUrl: String? = StringTable.decode(13807),
    val picture: String? = StringTable.decode(13807),
    var isNewContact: Boolean = true,
    val accountType: String = StringTable.decode(13807),
    var shareText: String = StringTable.decode(13807),
    val action: Action? = null,
    var isQRTransaction: Boolean? = false,
    val selectedAccountAndBalance: String = StringTable.decode(13807),
    val mobileNumber: String = StringTable.decode(13807),
    val qattahId: Int? = null,
    private val qattahCustType: ValidateQattahPaymentResponse.CustTypeEnum? = null,
    var id: String? = null
):Serializable {

}
