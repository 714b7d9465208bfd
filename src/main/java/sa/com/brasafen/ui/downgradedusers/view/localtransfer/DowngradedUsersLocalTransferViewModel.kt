/*
 * Holds the state of a local transfer form and changes it in response to events sent to onEvent.
 * EmptyResult combines the account and bank-list flows from optOutBankLibrary, caching the banks
 * in availableBanks and showing the first account's balance. TextResult stores the entered IBAN
 * and looks its bank up in that cache, so lookups only find a bank after initLoad has filled it.
 * NullSentinel sends the prefixed IBAN and the account number to the validator and builds the
 * transfer summary from the current state. The init block first fills the form from the navigation
 * arguments.
 */
package sa.com.brasafen.ui.downgradedusers.view.localtransfer

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.aHf
import app.support.ConsumableEvent
import app.support.DowngradedTransferSummary
import app.support.EmptyResult
import app.support.FlowSource4
import app.support.LocalTransferResult
import app.support.NamePair2
import app.support.NullSentinel
import app.support.OptOutTransferValidator
import app.support.SealedResult
import app.support.SearchQuery
import app.support.TextResult
import app.support.SelectedAccountMessage
import app.support.toStcError
import io.swagger.client.model.AccountSelection
import io.swagger.client.model.BankData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData

class DowngradedUsersLocalTransferViewModel constructor(
    private val optOutBankLibrary: FlowSource4,
    handle: SavedStateHandle,
    private val localTransferValidationUseCase: OptOutTransferValidator,
    private val ioDispatcher: CoroutineDispatcher,
) : MVIViewModel<DowngradedTransferSummary, SealedResult>(DowngradedTransferSummary()) {

    /**
     * Only initLoad fills this list and bankData reads it. Both lock on the list itself because
     * the combine block runs on the IO dispatcher while lookups run from onEvent.
     */
    private val availableBanks: MutableList<BankData> = mutableListOf()

    // Finds the bank whose IBAN code matches characters 2..3 of the entered IBAN.
    private fun bankData(iban: String): BankData? {
        // The loop walks a copy taken under the lock, so a refill during the loop cannot disturb
        // it. For an entered IBAN "0380…", the key is "80", which is compared with each non-empty
        // ibanno.
        if (availableBanks.isNotEmpty()) {
            for (bank in synchronized(availableBanks) { availableBanks.toList() }) {
                if (!TextUtils.isEmpty(iban) && iban.length > 3) {
                    if (!TextUtils.isEmpty(bank.ibanno)) {
                        val bankKey = iban.substring(2, 4)
                        if (bankKey == bank.ibanno) return bank
                    }
                }
            }
        }
        // Null is returned when the cache is empty, the IBAN has fewer than four characters, or no
        // bank code matches.
        return null
    }

    private fun continueLocalTransfer() {
        // onStart sets enabled before validation, and each result clears it. The summary copies
        // the current state at the moment the result arrives, with the IBAN prefixed.
        localTransferValidationUseCase.validate(NamePair2(getIbanWithSA(state.subtitle), state.accountNumber))
            .onStart { setState { copy(enabled = true) } }
            .onEach { result ->
                setState {
                    copy(
                        enabled = false,
                        trailingAction = ConsumableEvent((result as LocalTransferResult).isValid),
                        summary = DowngradedLocalTransferSummaryData(
                            amount,
                            recipientName,
                            accountNumber,
                            title,
                            currency,
                            getIbanWithSA(subtitle),
                            reference
                        )
                    )
                }
            }.catch {
                // This handler catches failures from the validator and from the
                // LocalTransferResult cast. It clears enabled and emits a one-shot error built
                // with toStcError.
                setState { copy(enabled = false, leadingIcon = ConsumableEvent(it.toStcError())) }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    private fun displayBankInfo(iban: String) {
        val bankData = bankData(iban)
        if (bankData != null) {
            setState {
                copy(
                    reference = bankData.bankBicCode,
                    recipientName = bankData.name,
                    bankName = bankData.imageUrl,
                    note = bankData.message,
                    loading = true
                )
            }
        } else {
            // With no match, the four bank fields are overwritten with fixed strings. This keeps
            // details from a previously matched IBAN from staying on screen.
            setState {
                copy(
                    reference = aHf.a(84379),
                    recipientName = aHf.a(84380),
                    bankName = aHf.a(84381),
                    note = aHf.a(84382),
                    loading = false
                )
            }
        }
    }

    private fun getIbanWithSA(iban: String): String {
        val ibanCode = aHf.a(84383)
        var fullIban: String = iban
        // The prefix is added only when the code is not found anywhere in the text, ignoring case.
        // Calling this twice therefore never adds the prefix twice.
        if (!iban.contains(ibanCode, true)) {
            fullIban = ibanCode.plus(iban)
        }
        return fullIban
    }

    private fun getIbanWithoutSa(iban: String): String {
        val ibanCode = aHf.a(84384)
        var shortIban: String = iban
        // The first two characters are dropped whenever the code occurs anywhere in the text,
        // ignoring case.
        if (iban.contains(ibanCode, true)) {
            shortIban = iban.substring(2)
        }
        return shortIban
    }

    private fun initLoad() {
        // combine emits once both flows have produced a value, then again on every new value from
        // either one. Each emission replaces the whole cache, and a null list leaves it empty.
        combine(
            optOutBankLibrary.states,
            optOutBankLibrary.events
        ) { states: Any?, events: Any? ->
            val account = states as AccountSelection?
            @Suppress("UNCHECKED_CAST") val banks = events as List<BankData>?
            synchronized(availableBanks) {
                availableBanks.clear()
                availableBanks.addAll(banks?.toList() ?: listOf())
            }
            setState {
                copy(
                    enabled = false,
                    account = account,
                    title = account?.availableAccounts?.firstOrNull()?.accountDetail?.balance ?: aHf.a(29698),
                    trailingIcon = ConsumableEvent(Unit)
                )
            }
        }.onStart {
            setState { copy(enabled = true) }
        }.catch {
            setState { copy(enabled = false, leadingIcon = ConsumableEvent(it.toStcError())) }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    private fun onBeneficiaryNameChanged(name: String) {
        setState { copy(accountNumber = name) }
    }

    private fun setSelectedAccountBalance(balance: String) {
        setState { copy(iban = balance) }
    }

    private fun validatedIban(iban: String) {
        // A 22-character IBAN sets showAccountNumber to true, and a 21-character one leaves it
        // false.
        setState { copy(subtitle = iban, showAccountNumber = (!TextUtils.isEmpty(iban) && iban.length >= 22)) }
    }

    override fun onEvent(event: SealedResult) {
        when(event) {
            is TextResult -> validatedIban(event.text).also { displayBankInfo(event.text) }
            EmptyResult.INSTANCE -> initLoad()
            NullSentinel.INSTANCE -> continueLocalTransfer()
            is SelectedAccountMessage -> setSelectedAccountBalance(event.text)
            is SearchQuery -> onBeneficiaryNameChanged(event.query)
        }
    }

    init {
        // The arguments are read once, at construction. A missing IBAN, name or purpose falls back
        // to one shared string, and visible is false when the IBAN is null or blank.
        val localTransferInfoModel =
            DowngradedUsersLocalTransferFragmentArgs.fromSavedStateHandle(handle).localTransferInfoModel
        setState {
            val fallback = aHf.a(84389)
            copy(
                subtitle = getIbanWithoutSa(localTransferInfoModel.iban ?: fallback),
                accountNumber = localTransferInfoModel.beneficiaryName ?: fallback,
                amount = localTransferInfoModel.amount,
                currency = localTransferInfoModel.purpose ?: fallback,
                visible = !localTransferInfoModel.iban.isNullOrBlank()
            )
        }

    }

    companion object
}
