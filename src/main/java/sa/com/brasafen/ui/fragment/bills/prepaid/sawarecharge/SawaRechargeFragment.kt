/*
 * Shows the recharge amounts for the prepaid service code passed in navigation args, lets the user
 * pick one, and shows that amount's image, VAT, subtotal and total before continuing.
 * onViewCreated sets up the list and refresh views, attaches observers to the view model, and only
 * then asks it to load amounts. Taps on an amount go to the view model, which publishes the
 * updated list and the selected item back through LiveData, so the fragment only renders. Both the
 * back icon and Cancel store the value 1 under a StringTable key on the previous back stack entry
 * before leaving, each with its own key.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.DrawableIds
import app.support.ErrorViewBinder
import app.support.LayoutIds
import app.support.ModelFactory
import app.support.PrepaidServiceMapper
import app.support.RechargeAmountClickListener
import app.support.SawaRechargeAmountAdapter
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.UiTextUtils
import app.support.loadImage
import app.support.newFragmentHelper

import io.swagger.client.models.ErrorModel
import io.swagger.client.models.PrepaidServiceModel
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.SawaRechargeAmount
import io.swagger.client.models.Status

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaRechargeBinding

@AndroidEntryPoint
class SawaRechargeFragment : Hilt_SawaRechargeFragment(), RechargeAmountClickListener,
    SwipeRefreshLayout.OnRefreshListener, ErrorViewBinder {

    /**
     * Supplies prepaidServiceCode and mobileNumber; both are checked for null before use.
     */
    val args by navArgs<SawaRechargeFragmentArgs>()

    /**
     * Lazy, so the view model is first obtained on first use, by which point the fragment is
     * attached; it is scoped to this fragment.
     */
    private val mSawaRechargeViewModel by lazy {
        ViewModelProvider(this).get(SawaRechargeViewModel::class.java)
    }

    override fun getLayoutResId(): Int =
        LayoutIds.fragmentSawaRecharge

    /**
     * Assigned in onCreateView, so every later access in onViewCreated and the observers finds it
     * set.
     */
    private var binding by newFragmentHelper<FragmentSawaRechargeBinding>()

    /**
     * Built in initViews; the observer calls it with ?. so it can be null before setup.
     */
    private var mSawaRechargeAmountsAdapter: SawaRechargeAmountAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super inflates the layout from getLayoutResId, and the binding is attached to that same
        // root view.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding = FragmentSawaRechargeBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)

        setTitle(StringRes.sawaRechargeTitle)

        initViews()

        observeLiveData()

        setClickListeners()

        val prepaidServiceCode = args.prepaidServiceCode
        // With no service code nothing is requested and the list stays empty.
        if (prepaidServiceCode != null) {
            mSawaRechargeViewModel.loadSawaRechargeAmounts(prepaidServiceCode)
        }

        setNavigationButtonClickListener {
            // Passes the value 1 back under a StringTable key before popping, so the previous
            // screen can read it from its savedStateHandle.
            navController.previousBackStackEntry?.savedStateHandle?.set(StringTable.get(12891), 1)
            navController.popBackStack()
        }
    }

    override fun onSawaRechargeAmountClick(item: SawaRechargeAmount, position: Int) {
        // position is not used; the view model decides from the item alone whether the selection
        // changes.
        mSawaRechargeViewModel.onSawaRechargeAmountClick(item)
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        val prepaidServiceCode = args.prepaidServiceCode
        if (prepaidServiceCode != null) {
            // The view model drops its cached list and selection and always calls the use case
            // again.
            mSawaRechargeViewModel.onPullToRefresh(prepaidServiceCode)
        }
        // The spinner flag is cleared in the same call that sets it; load progress is shown
        // through the loading observer instead.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun initViews() {
        initSawaRechargeAmountsRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initSawaRechargeAmountsRecyclerView() {
        mSawaRechargeAmountsAdapter = SawaRechargeAmountAdapter(requireContext(), this)
        binding.rvRechargeAmounts.itemAnimator = DefaultItemAnimator()
        binding.rvRechargeAmounts.adapter = mSawaRechargeAmountsAdapter
    }

    private fun initSwipeRefreshLayout() {
        // The fragment itself receives the pull gesture through onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.primaryColor,
            ColorIds.primaryColor,
            ColorIds.accentColor,
            ColorIds.primaryColor
        )
    }

    private fun observeLiveData() {

        mSawaRechargeViewModel.sawaRechargeAmountsListLiveData.observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {

                    is Status.Success -> {
                        onSuccess(
                            binding.clContent,
                            binding.viewError.clErrorLayout
                        )
                        // A null or empty list still switches to the content view, but the adapter
                        // keeps whatever items it had.
                        if (!status.data.isNullOrEmpty()) {
                            mSawaRechargeAmountsAdapter?.setItems(status.data!!)
                        }
                    }

                    is Status.Error -> {
                        onError(
                            requireContext(),
                            binding.viewError.clErrorLayout,
                            ErrorModel(status.error?.message),
                            binding.clContent
                        )
                    }
                    else -> {
                        // Any Status other than Success or Error is ignored.
                        return@Observer
                    }
                }
            })

        mSawaRechargeViewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            showProgress(loading)
        })

        mSawaRechargeViewModel.selectedSawaRechargeAmountLiveData.observe(
            viewLifecycleOwner,
            Observer { selectedSawaRechargeAmount ->
                if (selectedSawaRechargeAmount != null) {
                    // A null selection is skipped, so the detail views keep the last bound amount.
                    bindViewData(selectedSawaRechargeAmount)
                }
            })

        mSawaRechargeViewModel.error.observe(viewLifecycleOwner, Observer { error ->
            postErrorTypeAlerterEvent(
                UiTextUtils.trimOrDefault(
                    error.message,
                    getString(StringResIds.genericError)
                )
            )
        })
    }

    private fun bindViewData(sawaRechargeAmount: SawaRechargeAmount) {
        // Loads the amount's image URL when present; a null image loads the placeholder drawable
        // instead.
        sawaRechargeAmount.image?.let { binding.imgSawaRecharge.loadImage(imageUrl = it) }
            ?: binding.imgSawaRecharge.loadImage(DrawableIds.placeholder)
        // VAT and subtotal are formatted with true as the flag, the total with false.
        binding.txtVat.text = CurrencyFormatter.formatAmount(
            sawaRechargeAmount.vat,
            true,
            requireContext()
        )
        binding.txtSubTotal.text =
            CurrencyFormatter.formatAmount(sawaRechargeAmount.subTotal, true, requireContext())
        binding.txtTotal.text =
            CurrencyFormatter.formatAmount(sawaRechargeAmount.total, false, requireContext())
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(ClickListenerWrapper {
            val mobileNumber = args.mobileNumber
            // Without a mobile number, navigation goes through PrepaidServiceMapper. With one, the
            // number becomes mobileNumber and isNumberSaved is set. packageDetailsModel is
            // null if no amount was picked.
            if (mobileNumber.isNullOrEmpty()) {
                navController.navigate(
                    PrepaidServiceMapper.create(
                        PrepaidServiceModel(
                            PrepaidServices.SAWA_RECHARGE,
                            packageDetailsModel = mSawaRechargeViewModel.selectedSawaRechargeAmountLiveData.value
                        )
                    )
                )
            } else {
                // The selected amount read here can be null if none was picked.
                navController.navigate(
                    ModelFactory.createServiceAdapter(
                        PrepaidServiceModel(
                            PrepaidServices.SAWA_RECHARGE,
                            mobileNumber = args.mobileNumber,
                            isNumberSaved = true,
                            packageDetailsModel = mSawaRechargeViewModel.selectedSawaRechargeAmountLiveData.value
                        )
                    )
                )
            }
        })
        binding.btnCancel.setOnClickListener(ClickListenerWrapper {
            // Same pattern as the back icon, but with a different StringTable key and navigateUp.
            navController.previousBackStackEntry?.savedStateHandle?.set(StringTable.get(12893), 1)
            navController.navigateUp()
        })
    }
}
