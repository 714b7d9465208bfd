package com.peltara.sdkcoresecurity;

import com.peltara.sdkcoresecurity.internal.AppsSecurityEventsProviderHolder;
import com.peltara.sdkcoresecurity.internal.CoreSecurityObservable;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStartupTaskRegistry;
import com.peltara.sdkcoresecurity.internal.SdkMode;
import com.peltara.sdkcoresecurity.internal.SdkSecurityEnablementGroup;

/**
 * Component of the SDK core that the security modules share: which features are on, the core's
 * notifications, the startup tasks and the mode the SDK runs in.
 */
public interface CoreSecurityComponent {
    SdkSecurityEnablementGroup sdkSecurityEnablementGroup();

    CoreSecurityObservable coreSecurityObservable();

    SdkCoreSecurityStartupTaskRegistry sdkCoreSecurityStartupTaskRegistry();

    SdkCoreSecurityTaskManager sdkCoreSecurityTaskManager();

    /** Null until the SDK was started in a mode. */
    SdkMode sdkMode();

    AppsSecurityEventsProviderHolder appsSecurityEventsProviderHolder();
}
