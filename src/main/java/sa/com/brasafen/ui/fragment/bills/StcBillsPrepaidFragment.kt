/*
 * Shows a list of prepaid services and a list of the user's saved accounts, and sends taps on
 * either list to a recharge or package screen. On each onResume the fragment builds its adapters
 * and observers, then asks the view model to load. The view model answers with one merged status.
 * Its primary half carries the services list and its secondary half the saved accounts, so each
 * half can succeed or fail on its own. Removing an account goes through a confirmation sheet, then
 * a view model call that carries the row position, then a boolean live data that tells the
 * fragment to drop that row.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ErrorViewBinder
import app.support.ItemClickListener3
import app.support.PrepaidServiceAdapter
import app.support.PrepaidServicesTouchListener
import app.support.SavedAccountAdapter
import app.support.SavedAccountClickListener
import app.support.StcBillsPrepaidFragmentDirections
import app.support.autoCleared
import app.support.trimOrDefault
import app.support.aHf
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.ErrorModel
import io.swagger.client.models.PrepaidService
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.SavedAccount
import io.swagger.client.models.Status
import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentStcbillsPrepaidBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.R as SupportR

@AndroidEntryPoint
class StcBillsPrepaidFragment : Hilt_StcBillsPrepaidFragment(),
    SwipeRefreshLayout.OnRefreshListener, ItemClickListener3,
    ErrorViewBinder, SavedAccountClickListener {

    /**
     * The view model is created on first use with this fragment as the ViewModelProvider owner. It
     * therefore outlives the fragment's view and keeps state such as removedAccountIndex across
     * view recreation.
     */
    private val mStcBillsPrepaidViewModel: StcBillsPrepaidViewModel by lazy {
        ViewModelProvider(this).get(StcBillsPrepaidViewModel::class.java)
    }
    /**
     * This stays null until initViews runs. A new adapter replaces it on every onResume, and the
     * next data emission fills the new one.
     */
    private var mPrepaidServicesAdapter: PrepaidServiceAdapter? = null
    private var mSavedAccountsAdapter: SavedAccountAdapter? = null

    /**
     * This is assigned from the inflated view in onCreateView. The setter is private, so only this
     * fragment replaces it.
     */
    var binding: FragmentStcbillsPrepaidBinding by autoCleared()
        private set

    /**
     * The base class inflates this layout inside super.onCreateView, and onCreateView then binds
     * to the result.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_stcbills_prepaid

    /**
     * Observe all liveData here [observeLiveData]
     */
    override fun onResume() {
        super.onResume()

        // Progress is shown before loading starts, and the loading, error and status observers
        // hide it again.
        showProgress(true)
        // The adapters must exist before the observers fill them. Each fill uses a safe call, so a
        // null adapter would silently drop the list.
        initViews()
        observeLiveData()
        setListeners()
        mStcBillsPrepaidViewModel.loadPrePaidServices()
    }

    /**
     * Hide toolbar
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view the base class inflated is bound here rather than a second one being inflated.
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStcbillsPrepaidBinding.bind(fragmentView)
        return fragmentView
    }

    /*
     * ###############################
     * Private Functions.
     * ###############################
     */

    private fun initPrepaidSavedAccountsRecyclerView() {
        mSavedAccountsAdapter = SavedAccountAdapter(requireContext(), this)
        binding.rvSavedAccounts.itemAnimator = DefaultItemAnimator()
        binding.rvSavedAccounts.adapter = mSavedAccountsAdapter
    }

    private fun initPrepaidServicesRecyclerView() {
        mPrepaidServicesAdapter = PrepaidServiceAdapter(requireContext(), this)
        binding.rvPrepaidServices.itemAnimator = DefaultItemAnimator()
        binding.rvPrepaidServices.adapter = mPrepaidServicesAdapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The refresh spinner cycles through these four colors in order.
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.refresh_primary, R.color.refresh_primary,
            R.color.refresh_accent, R.color.refresh_primary
        )
    }

    private fun initViews() {
        initPrepaidServicesRecyclerView()
        initPrepaidSavedAccountsRecyclerView()
        initSwipeRefreshLayout()
    }

    /**
     * isRefreshing is set to true and then straight back to false, so the swipe spinner only
     * flashes. The showProgress indicator covers the actual reload until an observer clears it.
     */
    override fun onRefresh() {
        showProgress(true)
        binding.swipeRefreshLayout.isRefreshing = true
        mStcBillsPrepaidViewModel.onPullRefresh()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Observe live data here
     */
    private fun observeLiveData() {
        mStcBillsPrepaidViewModel.loading.observe(viewLifecycleOwner,
            Observer(
                fun(
                        it: Boolean?
                    ) {
                    // loading must never emit null, because the non-null assertion would throw.
                    showProgress(it!!)
                }))

        mStcBillsPrepaidViewModel.error.observe(viewLifecycleOwner, Observer(fun(it: Throwable?) {
            showProgress(false)
            // A missing message falls back to bills_error_message through trimOrDefault.
            postErrorTypeAlerterEvent(it?.message.trimOrDefault(getString(SupportR.string.bills_error_message)))
        }))

        mStcBillsPrepaidViewModel.prepaidServicesMergedLiveData.observe(viewLifecycleOwner,
            Observer(
                fun(status) {
                    // Only Success and Error change the screen. Any other Status value falls to
                    // else and is ignored.
                    when (status) {
                        is Status.Success -> {
                            showProgress(false)
                            onSuccess(binding.nsvContent, binding.viewError.clErrorLayout)

                            // handle Saved Accounts cases
                            val pair1 = status.data?.secondary
                            // The secondary half holds the saved accounts. A non-empty list fills
                            // the adapter and hides the empty layout. A null or empty list shows
                            // the empty layout with prepaid_empty_accounts.
                            if (pair1 is Status.Success<*>) {
                                @Suppress("UNCHECKED_CAST")
                                val savedAccounts =
                                    (status.data?.secondary as? Status.Success<*>)?.data as ArrayList<SavedAccount>?

                                if (!savedAccounts.isNullOrEmpty()) {

                                    // A new ArrayList<Any> is built from the accounts, so the
                                    // adapter does not receive the observed list object itself.
                                    mSavedAccountsAdapter?.setItems(ArrayList<Any>(savedAccounts))
                                    binding.layoutEmptyAccounts.visibility = View.GONE
                                } else {
                                    binding.txtNoSavedNumbersTitle.visibility = View.VISIBLE
                                    binding.txtNoSavedNumbersDescription.text =
                                        getString(R.string.prepaid_empty_accounts)
                                    binding.layoutEmptyAccounts.visibility = View.VISIBLE
                                }

                            } else if (status.data?.secondary is Status.Error<*>) {
                                // When loading the saved accounts fails, the title is hidden and
                                // the description shows the error text. layoutEmptyAccounts keeps
                                // whatever visibility it had before.
                                val error = (status.data?.secondary as? Status.Error<*>)?.error
                                binding.txtNoSavedNumbersTitle.visibility = View.GONE
                                binding.txtNoSavedNumbersDescription.text =
                                    error?.message.trimOrDefault(getString(SupportR.string.bills_error_message))
                            }

                            // handle Prepaid Services cases
                            val pair2 = status.data?.primary
                            // The primary half holds the services. A null list leaves the
                            // adapter's current items in place.
                            if (pair2 is Status.Success<*>) {
                                @Suppress("UNCHECKED_CAST")
                                val prepaidServicesModelList =
                                    (status.data?.primary as? Status.Success<*>)?.data as ArrayList<PrepaidService>?

                                if (prepaidServicesModelList != null) {
                                    mPrepaidServicesAdapter?.setItems(ArrayList<Any>(prepaidServicesModelList))
                                }

                            } else if (status.data?.primary is Status.Error<*>) {
                                val error = (status.data?.primary as Status.Error<*>).error
                                // A services failure only raises an alert and does not switch to
                                // the error screen, so a successfully loaded accounts list stays
                                // visible.
                                postErrorTypeAlerterEvent(error?.message.trimOrDefault(getString(SupportR.string.bills_error_message)))
                            }
                        }
                        is Status.Error -> {
                            // When the whole merged status fails, onError gets the error layout,
                            // the content view and an ErrorModel built from the message, falling
                            // back to bills_error_message.
                            showProgress(false)
                            onError(requireContext(),
                                binding.viewError.clErrorLayout,
                                ErrorModel(
                                    errorMessage = status.error?.message.trimOrDefault(getString(
                                        SupportR.string.bills_error_message))
                                ),
                                binding.nsvContent
                            )
                        }
                        else -> Unit
                    }
                })
        )

        mStcBillsPrepaidViewModel.removeSavedAccountLiveData.observe(
            viewLifecycleOwner,
            Observer(
                fun(
                    it: Boolean
                ) {
                    // The row removed is removedAccountIndex as read from the view model, so it
                    // must still match the position chosen in onSavedAccountRemoveClick. For
                    // example, removing index 1 of three accounts leaves two and hides the empty
                    // layout, while removing the only account leaves itemCount 0 and shows the
                    // empty state.
                    if (it) {
                        mSavedAccountsAdapter?.removeItem(mStcBillsPrepaidViewModel.removedAccountIndex)
                        if (mSavedAccountsAdapter?.itemCount == 0) {
                            binding.txtNoSavedNumbersTitle.visibility = View.VISIBLE
                            binding.txtNoSavedNumbersDescription.text =
                                getString(R.string.prepaid_empty_accounts)
                            binding.layoutEmptyAccounts.visibility = View.VISIBLE
                        } else {
                            binding.layoutEmptyAccounts.visibility = View.GONE
                        }
                    }
                }))
    }

    private fun setListeners() {
        // This fragment is passed to PrepaidServicesTouchListener as its callback.
        binding.rvPrepaidServices.addOnItemTouchListener(PrepaidServicesTouchListener(this))
    }


    /*
     * ###############################
     * CallBacks.
     * ###############################
     */

    override fun onPrepaidServiceClick(item: PrepaidService, position: Int) {
        // The code is compared against the three PrepaidServices values, and any other code does
        // nothing. recipientNumber is null, so the target screen opens without a number.
        val code = item.code
        when {
            code == PrepaidServices.SAWA_RECHARGE.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToSAWABalanceFragment(
                        serviceName = item.code,
                        recipientNumber = null
                    )
                )
            }
            code == PrepaidServices.SAWA_PACKAGES.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToStcBillsSAWAPackagesFragment(
                        serviceName = item.code,
                        recipientNumber = null
                    )
                )
            }
            code == PrepaidServices.QUICKNET_PACKAGES.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToStcBillsQuicknetPackagesFragment(
                        serviceName = item.code,
                        recipientNumber = null
                    )
                )
            }
        }
    }

    override fun onSavedAccountRechargeClick(item: SavedAccount, position: Int) {
        // This has the same three destinations as onPrepaidServiceClick, but it matches on the
        // account's type and passes serviceNumber so the target screen opens with that number
        // filled in.
        val type = item.type
        when {
            type == PrepaidServices.SAWA_RECHARGE.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToSAWABalanceFragment(
                        serviceName = item.type,
                        recipientNumber = item.serviceNumber
                    )
                )
            }
            type == PrepaidServices.SAWA_PACKAGES.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToStcBillsSAWAPackagesFragment(
                        serviceName = item.type,
                        recipientNumber = item.serviceNumber
                    )
                )
            }
            type == PrepaidServices.QUICKNET_PACKAGES.value -> {
                navController.navigate(
                    StcBillsPrepaidFragmentDirections.actionStcBillsPrepaidFragmentToStcBillsQuicknetPackagesFragment(
                        serviceName = item.type,
                        recipientNumber = item.serviceNumber
                    )
                )
            }
        }
    }

    override fun onSavedAccountRemoveClick(item: SavedAccount, position: Int) {
        // The one listener tells the sheet's buttons apart by comparing each view's tag with two
        // aHf.a values. One value only dismisses the sheet, and the other removes the account and
        // then dismisses.
        val bottomSheetDialog = BottomSheetDialog.create(activity)
        bottomSheetDialog.addFullAction(
            BottomSheetDialog.ActionBuilder().onClickListener(View.OnClickListener(fun(v: View?) {
                v?.let {
                    when {
                        it.tag.equals(aHf.a(65214)) -> bottomSheetDialog.dismiss()
                        it.tag.equals(aHf.a(65215)) -> {
                            // An account with a null id is not removed, but the sheet is still
                            // dismissed. position goes to the view model so that the
                            // removeSavedAccountLiveData observer can later drop the matching row.
                            item.id?.let { id -> mStcBillsPrepaidViewModel.removeSavedAccount(id, position) }
                            bottomSheetDialog.dismiss()
                        }
                    }
                }
            })).build(),
            getString(R.string.are_you_sure_to_remove),
            getString(R.string.yes_remove),
            getString(R.string.cancel),
            getString(R.string.ok)
        )
        bottomSheetDialog.showTransparent(activity)
        bottomSheetDialog.show()
    }


}
