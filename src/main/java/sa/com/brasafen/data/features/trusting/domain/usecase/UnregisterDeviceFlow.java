/*
 * Two ways of unregistering a device, DeleteDeviceFlow and ForgetDeviceFlow, with ordinals 0 and
 * 1.
 */
package sa.com.brasafen.data.features.trusting.domain.usecase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnregisterDeviceFlow {
    DeleteDeviceFlow,
    ForgetDeviceFlow;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
