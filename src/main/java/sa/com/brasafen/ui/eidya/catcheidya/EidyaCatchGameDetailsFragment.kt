/*
 * Lets the user pick prize quantities from a two-column grid, name the game and see their
 * preferred account balance, then validates the selection with the server and moves on to a review
 * screen. The prize list and the validation result do not come back from the `EidyaApiClient`
 * calls; they arrive as EventBus events, which this fragment receives only between `onStart` and
 * `onStop`. `onEidyaOptionQtyChange` computes the total and keeps the raw number in the tag of
 * `distributionInfoStateTextView`. The balance check and the request builder both read it from
 * there. The `nameValid` and `validState` flags gate the continue action and pick the button
 * background.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import app.support.AccountHelper
import app.support.AmountFormatter
import app.support.ClickListenerWrapper
import app.support.ConfigCache
import app.support.EidyaApiClient
import app.support.EidyaCatchGameDetailsFragmentDirections
import app.support.EidyaOptionListener
import app.support.EidyaOptionsAdapter
import app.support.EidyaPrizeException
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LambdaObserver
import app.support.ListResponse
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.getHostActivity

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CollectEidyaPlayerDto
import io.swagger.client.model.CollectEidyaPrizeDto
import io.swagger.client.model.CollectEidyaPrizeResponse
import io.swagger.client.model.CollectEidyaRequest
import io.swagger.client.model.CollectEidyaValidatePrizeRequest
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.getIntConfig
import io.swagger.client.model.getStringConfig

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentEidyaCatchGameDetailsBinding

/**
 * Implements `EidyaOptionListener` so the options adapter can report quantity changes back through
 * `onEidyaOptionQtyChange`.
 */
class EidyaCatchGameDetailsFragment : StcBaseFragment(), EidyaOptionListener {

    private lateinit var currency: String
    private var binding by FragmentFactory.newFragmentHelper<FragmentEidyaCatchGameDetailsBinding>(this)
    private val args: EidyaCatchGameDetailsFragmentArgs by navArgs()
    /**
     * Set by the name field listener: true only for non-blank text no longer than the configured
     * maximum.
     */
    private var nameValid: Boolean = false
    /**
     * True only when the current prize total is above zero.
     */
    private var validState: Boolean = false


    /**
     * Replaced with the account name and formatted balance once the preferred account loads, then
     * passed to the review screen.
     */
    private var selectedAccountText = StringTable.decode(10740)
    /**
     * Stays 0 if no preferred account is found.
     */
    private var selectedAccountId = 0
    /**
     * Holds every fetched prize, enabled or not. The adapter sees only the enabled ones, but
     * `getSelectedPrizes` walks this full list.
     */
    private var options: MutableList<CollectEidyaPrizeResponse> = mutableListOf()
    /**
     * Assigned only when a preferred account is found, so readers must check `isInitialized`
     * first.
     */
    private lateinit var mainAccount: CustomerAccount


    override fun getLayoutResId(): Int {
        return R.layout.fragment_eidya_catch_game_details
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base class inflates from `getLayoutResId`.
        binding = FragmentEidyaCatchGameDetailsBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configCache = ConfigCache
        // The config is read with `!!`, so a missing config throws here and at every later lookup.
        setTitle(configCache.getConfig()!!.getStringConfig(StringTable.decode(10770)))
        currency = getString(StringRes.currency)
        // The fetch result arrives later as an event. The `populateEidyaOptions` call below builds
        // the grid from the options held at that moment and is repeated when the list arrives.
        fetchEidyaPrizeList()
        setNavigationButtonClickListener {
            // Pops back to the events destination without removing it, since inclusive is false.
            navController.popBackStack(R.id.f_eidya_events, false)
        }

        // option List
        populateEidyaOptions()

        binding.labelCurrencySelection.text =
            configCache.getConfig()!!.getStringConfig(StringTable.decode(10771))
        binding.totalEidiyaTextView.text =
            configCache.getConfig()!!.getStringConfig(StringTable.decode(10772))
        binding.eidyaNameText.setHint(configCache.getConfig()!!.getStringConfig(StringTable.decode(10773)))
        binding.continueButton.text = configCache.getConfig()!!.getStringConfig(StringTable.decode(10774))
        // Continue Button
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // The balance check runs first, so an over-budget total alerts even when the name is
            // invalid. With a valid name and a zero total, nothing happens.
            when {
                checkInsufficientBalance() -> postErrorTypeAlerterEvent(
                    getString(StringRes.insufficientBalance)
                )
                nameValid -> {
                    if (validState) {
                        continueButtonSendRequest()
                    }
                }
                else -> binding.eidyaNameText.setError(
                    configCache.getConfig()!!.getStringConfig(StringTable.decode(10747))
                )
            }
        })

        // Eidya Name
        val maxLength = configCache.getConfig()!!.getIntConfig(StringTable.decode(10775))
        // The field limits input length. The listener below still checks the length itself.
        binding.eidyaNameText.setMaxLength(maxLength)
        binding.eidyaNameText.setOnTextChangedListener {
            // With a maximum of 20, "   " gives false and "Family" gives true.
            nameValid = !it.isBlank() && it.length <= maxLength
            changeContinueButtonState()
        }

        // Balance
        getHostActivity().loadAccounts(false).observe(this@EidyaCatchGameDetailsFragment.viewLifecycleOwner,
            LambdaObserver { response ->
                val account: CustomerAccount? =
                    AccountHelper.findPreferredAccount((response as CustomerAccounts).accounts)
                // With no preferred account, the balance stays hidden and `mainAccount` stays
                // unset, so the balance check returns false.
                account?.let {
                    binding.balanceLayout.visibility = View.VISIBLE
                    mainAccount = it
                    val merchantName: String = AccountHelper.getDisplayName(account)
                    val balance: String = AmountFormatter.format(
                        AccountHelper.getBalance2(account)
                            .toDouble(),
                        getString(StringRes.currency)
                    )
                    // Joins the configured label, a separator string and the formatted balance.
                    binding.balanceText.text = configCache.getConfig()!!.getStringConfig(
                        StringTable.decode(10753)
                    ).toString() + StringTable.decode(10754) + balance
                    selectedAccountText =
                        merchantName.toString() + StringTable.decode(10755) + balance.toString()
                    selectedAccountId = it.id
                }
            })
    }

    private fun populateEidyaOptions() {
        binding.eidyaOptionsRecyclerView.apply {
            // Two columns, scrolling vertically.
            layoutManager =
                GridLayoutManager(binding.eidyaOptionsRecyclerView.context, 2, GridLayoutManager.VERTICAL, false)
            // The adapter receives a filtered copy, so later changes to `options` need another
            // call to this method.
            adapter = EidyaOptionsAdapter(
                options.filter { it.isEnable },
                this@EidyaCatchGameDetailsFragment
            )
        }
    }

    private fun checkInsufficientBalance(): Boolean {
        // A missing or unparseable balance gives null, and the method then returns false.
        var balance = if (::mainAccount.isInitialized) mainAccount.accountDetail?.balance?.toDoubleOrNull() else null
        balance?.let {
            // A missing tag counts as 0.0. A total of 150.0 against a balance of 100.0 returns
            // true.
            return (binding.distributionInfoStateTextView.tag as? Double ?: 0.0) > it
        }
        return false
    }

    override fun onEidyaOptionQtyChange(list: List<CollectEidyaPrizeResponse>) {
        var sum = 0.0
        list.forEach {
            // Amount 50 with quantity 3 plus amount 20 with quantity 0 gives 150.0.
            sum += it.amount.toDouble() * it.quantity.toDouble()
        }
        val sumNumber = sum
        val sumString = AmountFormatter.format(sumNumber, currency)
        binding.distributionInfoStateTextView.text = sumString
        // the tag keeps the raw total for the balance check and the request
        binding.distributionInfoStateTextView.tag = sumNumber
        // A zero total, for example when every quantity is 0, leaves the continue action inert.
        validState = sumNumber > 0
        changeContinueButtonState()
    }

    private fun changeContinueButtonState() {
        if (validState && nameValid) {
            binding.continueButton.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.c_shape_d)
        } else {
            binding.continueButton.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.c_shape_f)
        }
    }

    private fun continueButtonSendRequest() {
        // The tag is set by `onEidyaOptionQtyChange` before `validState` can become true, and this
        // method runs only when `validState` is true.
        val sum = binding.distributionInfoStateTextView.tag as Double
        if (sum > 0) {
            val prizeList = getSelectedPrizes()
            val validatePrizeRequest = CollectEidyaValidatePrizeRequest().prize(prizeList)
                .amount(sum.toString())
            validateEidyaPrizeRequest(validatePrizeRequest)
        }
    }

    private fun getSelectedPrizes(): List<CollectEidyaPrizeDto> {
        val list: MutableList<CollectEidyaPrizeDto> = mutableListOf()
        options.forEach {
            // Only options with a positive quantity are sent, each carrying just its id and
            // quantity.
            if (it.quantity.toInt() > 0) {
                val prize =
                    CollectEidyaPrizeDto().id(it.id)
                        .quantity(it.quantity)
                list.add(prize)
            }
        }
        return list
    }

    // FetchEidyaPrizeList
    private fun fetchEidyaPrizeList() {
        // Stays visible until `onCollectEidyaPrizeResponseEvent` hides it.
        showProgress(true)
        EidyaApiClient.getInstance().fetchSummary()
    }

    // CollectEidyaResponseEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEidyaPrizeResponseEvent(event: ListResponse) {
        showProgress(false)
        // An error takes precedence over the list. If the event carries neither, only the progress
        // indicator is hidden.
        event.error?.let {
            postErrorTypeAlerterEvent(it)
        } ?: event.list?.let {
            options.clear()
            // Replaces the list in place so the fragment keeps the same list object.
            options.addAll(it as List<CollectEidyaPrizeResponse>)
            populateEidyaOptions()
            // Recomputes the total from the fetched quantities so the tag and `validState` match
            // the new list.
            onEidyaOptionQtyChange(options)
        }
    }

    // ValidateEidyaPrizeRequest
    private fun validateEidyaPrizeRequest(validatePrizeRequest: CollectEidyaValidatePrizeRequest) {
        showProgress(true)
        // The outcome comes back as an `EidyaPrizeException` event handled below.
        EidyaApiClient.getInstance().validatePrizeCollection(validatePrizeRequest)
    }

    // ValidateEidyaPrizeResponse
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onValidateCollectEidyaPrizeResponseEvent(event: EidyaPrizeException) {
        showProgress(false)
        // An error alerts. Otherwise a present response builds the request, and a missing response
        // shows the generic error.
        event.error?.let {
            postErrorTypeAlerterEvent(it)
        } ?: event.response?.let {
            val contact =
                JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java) as List<LocalContact>
            var players: MutableList<CollectEidyaPlayerDto> = mutableListOf()
            contact.forEach { localContact ->
                if (!CollectionUtils.isEmpty(localContact.localContactPhones)) {
                    val digitsOnly = localContact.localContactPhones[0].value.filter { it.isDigit() }
                    players.add(
                        CollectEidyaPlayerDto()
                            .mobileNumber(localContact.localContactPhones[0].value.filter { it.isDigit() })
                    )
                }
            }
            val prizeList = getSelectedPrizes()
            val collectEidyaRequest =
                CollectEidyaRequest().name(binding.eidyaNameText.getText()).players(players)
                    .prize(prizeList).amount(it.totalAmount)
            // The review screen receives the request as JSON along with the selected account text
            // and id.
            navController.navigate(
                EidyaCatchGameDetailsFragmentDirections
                    .actionEidyaCatchGameDetailsFragmentToBnplReviewEidEidyaGiftCardFragment3(
                        JsonUtils.toJson(
                            collectEidyaRequest
                        ), selectedAccountText, selectedAccountId
                    )
            )
        }
            ?: postErrorTypeAlerterEvent(getString(StringResIds.genericError))

    }

    override fun onStart() {
        super.onStart()
        // Registration here means prize and validation events are handled only while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before the base class stops, so no event reaches the fragment after this
        // point.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
