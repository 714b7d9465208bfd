/*
 * Sends app events to two analytics back ends. Fixed-event methods pass an AdjustEventData
 * constant to trackAdjustData, which builds an Adjust event from the constant's token and tags it
 * with its name. Other fixed events pass a FirebaseEventData constant to trackFirebaseData, which
 * logs the name with no parameters. A lazily created tracker held by the companion is the shared
 * entry point, and setInstance can swap it or clear it. The methods that take model objects gather
 * selected fields into a map keyed by StringTable entries. trackTransactionSuccess picks an Adjust
 * event from a numeric transaction type.
 */
package app.support

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import io.swagger.client.model.BillTransaction
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Discover
import io.swagger.client.model.GiftTransaction
import io.swagger.client.model.LocalTransaction
import io.swagger.client.model.RemittanceReceiver
import io.swagger.client.model.RemittanceTransactionDetail
import sa.com.brasafen.util.`AnalyticsConstants$AdjustEventData` as AdjustEventData
import sa.com.brasafen.util.`AnalyticsConstants$FirebaseEventData` as FirebaseEventData

/**
 * The constructor is private, so only the companion can build a tracker; callers reach it through
 * getInstance or instance.
 */
class AnalyticsTracker private constructor() {
    companion object {
        /**
         * Null until the first getInstance call, and again after setInstance(null); the next
         * getInstance then builds a new tracker.
         */
        private var holder: AnalyticsTracker? = null

        /** The shared tracker, as Kotlin callers read it. */
        val instance: AnalyticsTracker
            /**
             * Java sees this getter as sharedInstance. It returns the same object as getInstance
             * and creates it on first read.
             */
            @JvmName("sharedInstance") get() = getInstance()

        /** Other names the Kotlin callers give getInstance. */
        fun onRegistrationPhone(): AnalyticsTracker = getInstance()

        /**
         * Like the companion onRegistrationPhone above, this only returns the tracker and logs
         * nothing; the event methods must be called on the returned instance.
         */
        fun eidyaNewGame(): AnalyticsTracker = getInstance()

        // Lazily creates the shared tracker on first access
        @JvmStatic
        fun getInstance(): AnalyticsTracker {
            // also stores the new tracker before returning it, so a second call finds holder set
            // and gets the same object.
            return holder ?: AnalyticsTracker().also { holder = it }
        }

        /**
         * Unlike getInstance, this never creates a tracker; it returns null until one exists.
         */
        @JvmStatic
        fun getInstanceOrNull(): AnalyticsTracker? {
            return holder
        }

        /**
         * Any tracker passed here is what instance and getInstance return afterward; passing null
         * makes the next getInstance build a fresh one.
         */
        @JvmStatic
        fun setInstance(instance: AnalyticsTracker?) {
            holder = instance
        }
    }

    /**
     * Every Adjust event built in this class passes through here, whether it was built from a
     * name, a constant, or with a partner parameter.
     */
    private fun trackAdjustEvent(event: AdjustEvent) {
        Adjust.trackEvent(event)
    }

    /**
     * Fetches the Firebase instance for the object MainApplication.getInstance returns on each
     * call, then logs the raw name with no parameter bundle.
     */
    private fun trackFirebaseName(name: String) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(MainApplication.getInstance())
        firebaseAnalytics.logEvent(name, null)
    }

    private fun trackAdjustName(name: String) {
        val event = AdjustEvent(name)
        trackAdjustEvent(event)
    }

    /**
     * The constant's token becomes the Adjust event token, and its event name rides along as a
     * partner parameter under a table key, so both identifiers travel in one event.
     */
    private fun trackAdjustData(eventData: AdjustEventData) {
        val event = AdjustEvent(eventData.getToken())
        event.addPartnerParameter(StringTable.decode(30531), eventData.getEventName())
        trackAdjustEvent(event)
    }

    /**
     * Follows the same logging path as trackFirebaseName, but the name comes from the constant.
     */
    private fun trackFirebaseData(eventData: FirebaseEventData) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(MainApplication.getInstance())
        firebaseAnalytics.logEvent(eventData.getEventName(), null)
    }

    /** Set by init (the splash start); stays false until then. */
    private var enabled: Boolean = false

    fun init() {
        enabled = true
    }

    /**
     * Reports whether init has run on this particular instance; a tracker built afresh after
     * setInstance(null) starts at false.
     */
    fun isEnabled(): Boolean = enabled

    /** No event of its own is defined in AnalyticsConstants, so nothing is sent. */
    fun onPushOpened() {}

    fun clearSession() {}
    fun clearState() {}
    fun clearTracking() {}

    /**
     * Each on method from here on sends one fixed constant through trackAdjustData or
     * trackFirebaseData and takes no data from the caller.
     */
    fun onAbsherStarted() {
        trackAdjustData(AdjustEventData.ABSHER_STARTED)
    }

    fun onAbsherSuccess() {
        trackAdjustData(AdjustEventData.ABSHER_SUCCESS)
    }

    fun onCardActivated() {
        trackAdjustData(AdjustEventData.CARD_ACTIVATED)
    }

    fun onCardLocked() {
        trackAdjustData(AdjustEventData.CARD_LOCKED)
    }

    fun onCardUnlocked() {
        trackAdjustData(AdjustEventData.CARD_UNLOCKED)
    }

    fun onDigitalCardCreated() {
        trackAdjustData(AdjustEventData.DIGITAL_CARD_CREATION)
    }

    fun onEidyaCollectGameCreated() {
        trackAdjustData(AdjustEventData.EIDYA_COLLECT_GAME_CREATED)
    }

    fun onEidyaGameboxCancelled() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_CANCELLED)
    }

    fun onEidyaGameboxCreated() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_CREATED)
    }

    fun onEidyaGameboxJoined() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_JOINED)
    }

    fun onEidyaGameboxLost() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_LOST)
    }

    fun onEidyaGameboxOpened() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_OPENED)
    }

    fun onEidyaGameboxReceived() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_RECEIVED)
    }

    fun onEidyaGameboxSpinTheWheel() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_SPIN_THE_WHEEL)
    }

    fun onEidyaGameboxWon() {
        trackAdjustData(AdjustEventData.EIDYA_GAMEBOX_WON)
    }

    /**
     * This is one of the fixed events sent to Firebase rather than Adjust.
     */
    fun onHome() {
        trackFirebaseData(FirebaseEventData.HOME)
    }

    fun onIamSuccess() {
        trackAdjustData(AdjustEventData.IAM_SUCCESS)
    }

    fun onKycStarted() {
        trackAdjustData(AdjustEventData.KYC_STARTED)
    }

    fun onKycSubmitted() {
        trackAdjustData(AdjustEventData.KYC_SUBMITTED)
    }

    fun onMusanedSendMoney() {
        trackAdjustData(AdjustEventData.MUSANED_SEND_MONEY)
    }

    fun onMusanedServiceStarted() {
        trackAdjustData(AdjustEventData.MUSANED_START_SERVICE)
    }

    fun onPhysicalCardCreated() {
        trackAdjustData(AdjustEventData.PHYSICAL_CARD_CREATION)
    }

    fun onQitafApproved() {
        trackAdjustData(AdjustEventData.QITAF_APPROVE)
    }

    fun onQitafFeePayment() {
        trackAdjustData(AdjustEventData.QITAF_FEE_PAYMENT)
    }

    fun onQitafPayment() {
        trackAdjustData(AdjustEventData.QITAF_PAYMENT)
    }

    fun onRegisteredDeviceLogin() {
        trackAdjustData(AdjustEventData.REGISTERED_DEVICE_LOGIN)
    }

    fun onRegister() {
        trackAdjustData(AdjustEventData.REGISTER)
    }

    /**
     * The registration steps below, like tutorial and home, log to Firebase only and never to
     * Adjust.
     */
    fun onRegistrationConfirmation() {
        trackFirebaseData(FirebaseEventData.REGISTRATION_CONFIRMATION)
    }

    /**
     * The instance method of this name logs the event, while the companion function with the same
     * name only returns the tracker.
     */
    fun onRegistrationPhone() {
        trackFirebaseData(FirebaseEventData.REGISTRATION_PHONE)
    }

    fun onRegistrationPin() {
        trackFirebaseData(FirebaseEventData.REGISTRATION_PIN)
    }

    fun onRegistrationPin1() {
        trackFirebaseData(FirebaseEventData.REGISTRATION_PIN_1)
    }

    fun onRegistrationPin2() {
        trackFirebaseData(FirebaseEventData.REGISTRATION_PIN_2)
    }

    fun onRemittanceSendMoneyOpened() {
        trackAdjustData(AdjustEventData.REMITTANCE_SEND_MONEY_OPENED)
    }

    fun onRequestMoneyCreated() {
        trackAdjustData(AdjustEventData.REQUEST_MONEY_CREATE)
    }

    fun onTutorial() {
        trackFirebaseData(FirebaseEventData.TUTORIAL)
    }

    fun onUnregisteredDeviceLogin() {
        trackAdjustData(AdjustEventData.UNREGISTERED_DEVICE_LOGIN)
    }

    /**
     * trackAdjustEventAlt and trackAdjustEventName behave the same: each builds an Adjust event
     * whose token is the given string and adds no partner parameter.
     */
    fun trackAdjustEventAlt(eventName: String) {
        trackAdjustName(eventName)
    }

    fun trackAdjustEventName(eventName: String) {
        trackAdjustName(eventName)
    }

    /**
     * Logs the given string directly as the Firebase event name, with no parameters.
     */
    fun trackFirebaseEventName(eventName: String) {
        trackFirebaseName(eventName)
    }

    /**
     * Here eventName is used as the Adjust token, and the caller's partner value goes under a
     * different table key than the one trackAdjustData uses.
     */
    fun trackAdjustWithPartner(eventName: String?, partner: String?) {
        val event = AdjustEvent(eventName)
        event.addPartnerParameter(StringTable.decode(30558), partner)
        trackAdjustEvent(event)
    }

    /**
     * Collects the bill account number and the bill status rendered with toString.
     */
    fun trackBillTransaction(billTransaction: BillTransaction) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30545)] = billTransaction.getBillAccountNumber()
        params[StringTable.decode(30546)] = billTransaction.getBillStatus().toString()
    }

    /**
     * Records the caller's type, whether the bill came from contacts, and the transaction's
     * save-to-beneficiary flag.
     */
    fun trackBillTransactionDetails(
        billTransaction: BillTransaction,
        type: String,
        isFromContacts: Boolean
    ) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30612)] = type
        params[StringTable.decode(30613)] = isFromContacts
        params[StringTable.decode(30614)] = billTransaction.isSaveToBeneficary()
    }

    /**
     * The first key always holds a fixed table value and the second holds whether an account was
     * given. For null, the map ends with those two entries, the flag false, and no id key.
     */
    fun trackCustomerAccount(customerAccount: CustomerAccount?) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30554)] = StringTable.decode(30555)
        params[StringTable.decode(30556)] = customerAccount != null
        if (customerAccount != null) {
            params[StringTable.decode(30557)] = customerAccount.getId()
        }
    }

    /**
     * The category name is read only when getCategory is non-null, while the name, type and
     * distance are stored unconditionally.
     */
    fun trackDiscover(discover: Discover) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30560)] = discover.getDiscoverType().toString()
        params[StringTable.decode(30561)] = discover.getName()
        if (discover.getCategory() != null) {
            params[StringTable.decode(30562)] = discover.getCategory().getName()
        }
        params[StringTable.decode(30563)] = discover.getDistance()
    }

    /**
     * TextUtils.isEmpty counts null as empty, so payment method and operator are added only when
     * they are non-null and non-empty. For example, ("x", "", 0, null) leaves the event name and a
     * beneficiary value of 0 in the map.
     */
    fun trackEventWithOptionals(
        eventName: String,
        paymentMethodInitialiser: String?,
        hasBeneficiaryInitialiser: Int?,
        operator: String?
    ) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30535)] = eventName
        if (!TextUtils.isEmpty(paymentMethodInitialiser)) {
            params[StringTable.decode(30537)] = paymentMethodInitialiser ?: StringTable.decode(30536)
        }
        if (hasBeneficiaryInitialiser != null) {
            params[StringTable.decode(30538)] = hasBeneficiaryInitialiser
        }
        if (!TextUtils.isEmpty(operator)) {
            params[StringTable.decode(30539)] = operator ?: StringTable.decode(30536)
        }
    }

    /**
     * Stores how many mobile numbers the gift has, not the numbers themselves, plus the name of
     * the validity.
     */
    fun trackGiftTransaction(giftTransaction: GiftTransaction, type: String) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30569)] = type
        params[StringTable.decode(30570)] = giftTransaction.getMobileNumbers().size
        params[StringTable.decode(30571)] = giftTransaction.getValidity().getName()
    }

    fun trackIdAndName(id: Int, eventName: String) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30548)] = id
        params[StringTable.decode(30549)] = eventName
    }

    /**
     * The source account's type is read through getSourceAccount, so the transaction must carry a
     * source account.
     */
    fun trackLocalTransaction(localTransaction: LocalTransaction, type: String) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30581)] = localTransaction.getSourceAccount().getType()
        params[StringTable.decode(30582)] = localTransaction.getBankName()
        params[StringTable.decode(30583)] = type
    }

    fun trackMap(trackedEvents: HashMap<*, *>?) {
    }

    /**
     * Uses only the country and delivery option names, a subset of what trackRemittanceReceiver
     * records.
     */
    fun trackRemittanceCountry(remittanceReceiver: RemittanceReceiver) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30595)] = remittanceReceiver.getCountry().getName()
        params[StringTable.decode(30596)] = remittanceReceiver.getDeliveryOption().getName()
    }

    /**
     * Interleaves the flushed, finished and cancelled flags of the StreamFlags value with fields
     * of the detail. The detail's nested purpose, relationship, country and delivery option are
     * each read by name.
     */
    fun trackRemittanceDetail(
        remittanceTransactionDetail: RemittanceTransactionDetail,
        remittancePayloadState: StreamFlags
    ) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30600)] = remittancePayloadState.isFlushed()
        params[StringTable.decode(30601)] = remittanceTransactionDetail.getReceiverId()
        params[StringTable.decode(30602)] = remittancePayloadState.isFinished()
        params[StringTable.decode(30603)] = remittanceTransactionDetail.isIncludeFee()
        params[StringTable.decode(30604)] = remittanceTransactionDetail.getPurposeOfTransfer().getName()
        params[StringTable.decode(30605)] = remittancePayloadState.isCancelled()
        params[StringTable.decode(30606)] = remittanceTransactionDetail.getCurrency()
        params[StringTable.decode(30607)] = remittanceTransactionDetail.getRelationship().getName()
        params[StringTable.decode(30608)] = remittanceTransactionDetail.getCountry().getName()
        params[StringTable.decode(30609)] = remittanceTransactionDetail.getDeliveryOption().getName()
    }

    /**
     * Records the receiver's relationship, country, delivery option and currency, each by name.
     */
    fun trackRemittanceReceiver(remittanceReceiver: RemittanceReceiver) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30574)] = remittanceReceiver.getRelationship().getName()
        params[StringTable.decode(30575)] = remittanceReceiver.getCountry().getName()
        params[StringTable.decode(30576)] = remittanceReceiver.getDeliveryOption().getName()
        params[StringTable.decode(30577)] = remittanceReceiver.getCurrency().getName()
    }

    /**
     * trackStringsAndFlag and trackStringsAndFlagAlt take the same arguments but store them under
     * separate table keys.
     */
    fun trackStringsAndFlag(first: String, second: String, flag: Boolean) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30591)] = first
        params[StringTable.decode(30592)] = second
        params[StringTable.decode(30593)] = flag
    }

    fun trackStringsAndFlagAlt(first: String, second: String, flag: Boolean) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30586)] = first
        params[StringTable.decode(30587)] = second
        params[StringTable.decode(30588)] = flag
    }

    /**
     * Maps a numeric transaction type to one Adjust success event. For example, 4 with
     * isFromContacts true sends OTHER_BILL_PAYMENT_SUCCESS and 4 with false sends
     * BILL_PAYMENT_SUCCESS, while 2, 8 and 12 all send QR_TRANSFER_SUCCESS. An unlisted code such
     * as 7 sends nothing, because the when has no else branch.
     */
    fun trackTransactionSuccess(type: Int, isFromContacts: Boolean) {
        when (type) {
            1 -> trackAdjustData(AdjustEventData.WALLET_TRANSFER_SUCCESS)
            2, 8 -> trackAdjustData(AdjustEventData.QR_TRANSFER_SUCCESS)
            3 -> trackAdjustData(AdjustEventData.LOCAL_TRANSFER_SUCCESS)
            // isFromContacts matters only for types 4 and 6; type 13 sends the other-bill event
            // regardless of it.
            4 -> if (isFromContacts) trackAdjustData(
                AdjustEventData.OTHER_BILL_PAYMENT_SUCCESS
            ) else trackAdjustData(AdjustEventData.BILL_PAYMENT_SUCCESS)

            5 -> trackAdjustData(AdjustEventData.ATM_CASH_OUT_SUCCESS)
            6 -> if (isFromContacts) trackAdjustData(
                AdjustEventData.OTHER_SAWA_RECHARGE_SUCCESS
            ) else trackAdjustData(AdjustEventData.SAWA_RECHARGE_SUCCESS)

            13 -> trackAdjustData(AdjustEventData.OTHER_BILL_PAYMENT_SUCCESS)
            12 -> trackAdjustData(AdjustEventData.QR_TRANSFER_SUCCESS)
            10 -> trackAdjustData(AdjustEventData.REMITTANCE_SUCCESS)
            18 -> trackAdjustData(AdjustEventData.IN_APP_PAYMENT_SUCCESS)
        }
    }

    /**
     * Stores both flags and the error text under three table keys.
     */
    fun trackTwoFlagsAndString(
        isAutoDetailsUpdateEnabled: Boolean,
        isAddBeneficiary: Boolean,
        error: String
    ) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30541)] = isAutoDetailsUpdateEnabled
        params[StringTable.decode(30542)] = isAddBeneficiary
        params[StringTable.decode(30543)] = error
    }

    /**
     * Stores the two strings under two consecutive table keys.
     */
    fun trackTwoStrings(l1: String, l2: String) {
        val params = HashMap<Any, Any?>()
        params[StringTable.decode(30552)] = l1
        params[StringTable.decode(30553)] = l2
    }

    /**
     * A null source is replaced by a table default, so the source key is always present.
     */
    fun trackWithSource(beneficiaryId: String, source: String?) {
        val params = HashMap<String, Any?>()
        params[StringTable.decode(30564)] = beneficiaryId
        params[StringTable.decode(30566)] = if (source != null) source else StringTable.decode(
            30565
        )
    }
}
