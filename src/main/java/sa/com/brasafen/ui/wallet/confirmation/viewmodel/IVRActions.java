/*
 * Three IVR follow-up actions, each given a fixed int code from 1 to 3 in declaration order;
 * ENTRIES caches them as a Kotlin list.
 */
package sa.com.brasafen.ui.wallet.confirmation.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IVRActions {
	DISMISS(1),
	REQUEST_ANOTHER_CALL(2),
	CHECK_CALL_STATUS(3);

	private static final EnumEntries<IVRActions> ENTRIES;

	static {
		ENTRIES = EnumEntriesKt.enumEntries(values());
	}

	private final int value;

	private IVRActions(int value) {
		this.value = value;
	}
}
