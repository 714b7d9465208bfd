/*
 * Displays one customer account's credit card details, read once from a JSON navigation argument
 * into label views; nothing is fetched or edited.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavArgsLazy

import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable

import io.swagger.client.model.CustomerAccount

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreditCardAccountDetailBinding

class CreditCardAccountDetailFragment : StcBaseFragment() {

    private val args: CreditCardAccountDetailFragmentArgs by NavArgsLazy(CreditCardAccountDetailFragmentArgs::class) {
        // Reading args without an arguments bundle throws IllegalStateException.
        arguments ?: throw IllegalStateException(StringTable.decode(25351) + this + StringTable.decode(25352))
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_credit_card_account_detail
    }

    private var binding: FragmentCreditCardAccountDetailBinding by FragmentFactory.newFragmentHelper(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding wraps the view the base class creates and must exist before onViewCreated
        // fills the labels.
        binding = FragmentCreditCardAccountDetailBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setTitle(StringRes.credit_card_account_detail_title)

        // Every label below comes from this single parse: alias and walletId from the account, the
        // card fields from its creditCardAccountDetail.
        val account = JsonUtils.fromJson(args.account, CustomerAccount::class.java)
        val creditCardAccountDetail = account.creditCardAccountDetail

        binding.aliasLabelView.setValue(account.alias)
        binding.cardNumberLabelView.setValue(creditCardAccountDetail.cardDisplay)
        binding.nameLabelView.setValue(creditCardAccountDetail.nameOnCard)
        binding.expiryDateLabelView.setValue(creditCardAccountDetail.cardExpiry)
        binding.accountIdLabelView.setValue(account.walletId)
        binding.cardTypeLabelView.setValue(creditCardAccountDetail.type)
        // The account type comes from a fixed string resource rather than the account data, so
        // this label reads the same for every account.
        binding.accountTypeLabelView.setValue(getString(StringRes.credit_card_account_type))
	}
	
}
