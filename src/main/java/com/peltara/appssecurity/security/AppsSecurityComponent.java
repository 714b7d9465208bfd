package com.peltara.appssecurity.security;

import com.peltara.appssecurity.providers.AppServicesProvider;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.providers.NotificationProvider;
import com.peltara.appssecurity.providers.SettingsProvider;
import com.peltara.appssecurity.providers.SplitTestingProvider;
import com.peltara.appssecurity.security.events.SecurityEventData;
import com.peltara.appssecurity.security.warning.IThreatFilter;
import com.peltara.commonplatform.AndroidComponent;

/**
 * Component of the app-security module: the host app's services, the scan settings and which
 * kinds of scan (local, cloud) are switched on.
 */
public interface AppsSecurityComponent extends AndroidComponent {
    AppServicesProvider appServicesProvider();

    SettingsProvider settingsProvider();

    SplitTestingProvider splitTestingProvider();

    EventProvider eventProvider();

    NotificationProvider notificationProvider();

    IThreatFilter threatFilter();

    SecurityEventData securityEventData();
}
