/*
 * Holds the details of a shared customer account, such as balances, limit, currency, owner,
 * holders and categories. Every field is nullable and defaults to null, so a value that is never
 * set stays null. The account kind uses the nested enum below.
 */
package sa.com.brasafen.data.features.qrtransfer.data.remote.model

import androidx.annotation.Keep

@Keep
data class CustomerSharedAccountDetailRemote(
	val balance:String? = null,
	val currentBalance:String? = null,
	val accountLimit:String? = null,
	val accountType:AccountType? = null,
    val currency:String? = null,
	val icon:String? = null,
	val ownerHolder : CustomerAccountHolderRemote? = null,
	val accountCategories:List<SelectItemRemote>? = null,
	val holders:List<CustomerAccountHolderRemote>? = null,
	val sharedStatus: String? = null

)
{
	/**
	 * Each constant pairs its name with a mixed-case string in value; for example,
	 * LIMITOVERFLOWACCOUNT carries "LimitOverflowAccount".
	 */
	@Keep
	enum class AccountType(val value:String) {
		MAINACCOUNT("MainAccount"),
		SUBACCOUNT("SubAccount"),
		SHAREDACCOUNT("SharedAccount"),
		LIMITOVERFLOWACCOUNT("LimitOverflowAccount"),
		LINKEDACCOUNT("LinkedAccount"),
		CREDITCARD("CreditCard"),
		QITAF("Qitaf"),
		WALAPLUS("WalaPlus"),
		PLASTICCARD("PlasticCard"),
		METALCARD("MetalCard"),
		DIGITALCARD("DigitalCard")

	}
}
