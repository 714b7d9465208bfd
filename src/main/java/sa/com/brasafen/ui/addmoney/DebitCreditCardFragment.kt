/*
 * Shows the debit or credit card top-up screen for a transaction that arrives as a JSON string
 * navigation argument. The continue button passes the decoded transaction, encoded to JSON again,
 * to the global top-up action.
 */
package sa.com.brasafen.ui.addmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.DebitCreditCardDirections
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringRes
import app.support.fromJson
import app.support.toJson

import io.swagger.client.model.TopUpCreditCardTransaction

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDebitCreditCardBinding

class DebitCreditCardFragment : StcBaseFragment() {

    /**
     * navArgs reads the fragment's arguments lazily on first access, so args is used only once the
     * fragment has them, here in onViewCreated.
     */
    private val args: DebitCreditCardFragmentArgs by navArgs()

    private var binding: FragmentDebitCreditCardBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragment_debit_credit_card

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind expects the root the base class creates to contain this binding's views, so that
        // root must be the debit credit card layout.
        binding = FragmentDebitCreditCardBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.debit_credit_card_title)
        showNavigationIcon(true, NavIcon.DOWN)
        // The transaction argument is decoded once per view creation. Every click encodes this
        // same object again with toJson and passes that to the top-up destination, so edits made
        // here would be carried along.
        val transaction = args.transaction
            .fromJson(TopUpCreditCardTransaction::class.java)
        binding.continueButton.setOnClickListener {
            navController.navigate(DebitCreditCardDirections.actionGlobalTopUp(transaction.toJson()))
        }
    }

}
