/*
 * Twelve plain wallet flow kinds with no extra data; ENTRIES caches them in declaration order as a
 * Kotlin EnumEntries list.
 */
package sa.com.brasafen.ui.wallet.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Action {
	SEND,
	REQUEST,
	SHARE_CARD_RIYADH_SEASON,
	QATTAH_PAY,
	QATTAH_CREATE,
	CONTACT_TRANSFER,
	NONE,
	INQUIRY_QR_TRANSFER,
	DOM_SCAN_QR,
	SADAD,
	P2P,
	PAYMENT_LINK;
	private static final EnumEntries<Action> ENTRIES = EnumEntriesKt.enumEntries(values());
}
