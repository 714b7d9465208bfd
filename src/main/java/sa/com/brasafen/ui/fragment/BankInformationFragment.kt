/*
 * Shows a vertical, scrolling list of virtual bank accounts that arrive as a JSON string in the
 * navigation arguments. The list is decoded and handed to BankInfoAdapter while the view is built.
 * The toolbar gets a back icon and a title once the view exists.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.BankInfoAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.autoCleared
import io.swagger.client.model.VirtualAccount
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBankInformationBinding

class BankInformationFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_bank_information

    private var binding: FragmentBankInformationBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding wraps the view returned by the base class instead of inflating a second copy
        // of the layout.
        binding = FragmentBankInformationBinding.bind(view)

        val args = BankInformationFragmentArgs.fromBundle(requireArguments())
        // The JSON text is parsed straight into a VirtualAccount array, which is the form
        // BankInfoAdapter takes.
        val virtualAccounts = JsonUtils.fromJsonList(args.virtualAccounts, Array<VirtualAccount>::class.java)

        // The adapter needs a non-null array, so a null result from fromJsonList ends with a
        // NullPointerException here.
        val adapter = BankInfoAdapter(virtualAccounts!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.bank_information_title)
    }
}
