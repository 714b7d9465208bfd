/*
 * Pairs each tracked app event, covering registration, login, transfers, bill payments and
 * recharges, verification steps, card actions and game-box steps, with a short token and a
 * readable event name. Both strings are fixed when the constants are declared and are read through
 * final getters. Nothing in the type looks a constant up by either string, so callers start from a
 * constant and read its values.
 */
package sa.com.brasafen.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsConstants$AdjustEventData {
    WELCOME("ihakhf", "UnregisteredDevice-WelcomeComplete"),
    REGISTER("7rerow", "NewRegister-RegistrationConfirmed"),
    UNREGISTERED_DEVICE_LOGIN("gjf3nt", "UnregisteredDeviceLogin-LoginSuccess"),
    REGISTERED_DEVICE_LOGIN("blysoo", "LoginSuccess"),
    WALLET_TRANSFER_SUCCESS("bk2vga", "SendMoney-STCWallet2Wallet"),
    LOCAL_TRANSFER_SUCCESS("fbnb5c", "SendMoney-LocalTransfer"),
    QR_TRANSFER_SUCCESS("p1qxcc", "SendMoney-QRCode"),
    BILL_PAYMENT_SUCCESS("2k1sv4", "SendMoney-SelfPhoneBill"),
    OTHER_BILL_PAYMENT_SUCCESS("qvrgh8", "SendMoney-OtherPhoneBill"),
    SAWA_RECHARGE_SUCCESS("9amk3a", "SendMoney-SelfSawaRecharge"),
    OTHER_SAWA_RECHARGE_SUCCESS("ohunjh", "SendMoney-OtherSawaRecharge"),
    ATM_CASH_OUT_SUCCESS("np6gaa", "CashOut-ATM-Withdrawal"),
    REMITTANCE_SUCCESS("y2wrl2", "SendMoney-International-Remittance"),
    KYC_STARTED("6vgso0", "KYC-Start"),
    KYC_SUBMITTED("806sgx", "KYC-Completed"),
    ABSHER_STARTED("8mlhg4", "AbsherVerificationStart"),
    ABSHER_SUCCESS("gkl69i", "AbsherVerificationComplete"),
    IAM_SUCCESS("ie1xqz", "IAMVerificationComplete"),
    REMITTANCE_SEND_MONEY_OPENED("9nzzqu", "Start-International-transfer"),
    QITAF_PAYMENT("khd8ep", "Qitaf-QRPaymentConfirmation"),
    QITAF_FEE_PAYMENT("xwjji3", "Qitaf-FeePaymentConfirmation"),
    QITAF_APPROVE("69z7ie", "Qitaf-LinkConfirmation"),
    /**
     * From here on several event names contain spaces rather than hyphen-joined words.
     */
    REQUEST_MONEY_CREATE("jjfxgs", "Request Money"),
    REQUEST_MONEY_REQUEST_ACCEPTED("mquyl7", "Request Accepted"),
    DIGITAL_CARD_CREATION("mg6pt2", "DigitalCardCreation"),
    PHYSICAL_CARD_CREATION("c46xnl", "PhysicalCardCreation"),
    CARD_ACTIVATED("qexhlg", "CardActivated"),
    CARD_LOCKED("ygq30w", "CardSuspendOn"),
    CARD_UNLOCKED("ag409f", "CardSuspendOff"),
    IN_APP_PAYMENT_SUCCESS("fc7e04", "In-App Store Purchases"),
    MUSANED_START_SERVICE("mvjwpg", "Musaned - Start Service"),
    MUSANED_SEND_MONEY("3eadbd", "Musaned - Send Money"),
    EIDYA_GAMEBOX_CREATED("vq9way", "Eidya Gamebox - Created"),
    EIDYA_GAMEBOX_EXPIRED("hqmpm7", "Eidya Gamebox - Expired"),
    EIDYA_GAMEBOX_OPENED("8z9de0", "Eidya Gamebox - Opened"),
    EIDYA_GAMEBOX_RECEIVED("an7x28", "Eidya Gamebox - Received"),
    EIDYA_GAMEBOX_CANCELLED("1xsa2p", "Eidya Gamebox - Cancelled"),
    EIDYA_GAMEBOX_JOINED("etlq8n", "Eidya Gamebox - Joined"),
    EIDYA_GAMEBOX_SPIN_THE_WHEEL("y8lk8d", "Eidya Gamebox - Spin the wheel"),
    EIDYA_GAMEBOX_WON("10enuh", "Eidya Gamebox - Won"),
    EIDYA_GAMEBOX_LOST("fgagp2", "Eidya Gamebox - Lost"),
    /**
     * This token equals the one on EIDYA_GAMEBOX_CREATED, so tokens are not unique across
     * constants and any mapping from token back to constant would be ambiguous; the two event
     * names do differ.
     */
    EIDYA_COLLECT_GAME_CREATED("vq9way", "Eidya Collect Game - Created");

    /**
     * Both strings are stored as given; nothing checks them for null, length or uniqueness.
     */
    AnalyticsConstants$AdjustEventData(String token, String eventName) {
        this.token = token;
        this.eventName = eventName;
    }

    public final String getToken() {
        return token;
    }

    public final String getEventName() {
        return eventName;
    }

    /**
     * Holds the constants as an EnumEntries list built from values(), in declaration order; the
     * field follows the constants, so it is initialized once all of them exist.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String token;
    private final String eventName;
}
