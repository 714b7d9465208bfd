/*
 * Builds the analysis runner with its four checks, wiring the VPN check to the system connectivity
 * service and the shared network info provider.
 */
package com.peltara.networksecurity.analysis;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.commonplatform.Components;
import com.peltara.networksecurity.utils.NetworkLinkResolver;

public final class DetectorFactory {
    // Add new checks here...
    public static AnalysisRunner create(Context context) {
        // The checks' results are unioned into one set and the context is immutable, so the listed
        // order changes only the logging sequence, not the outcome.
        return new AnalysisRunner(
            new ProtocolParametersCheck(),
            new HostCertificateCheck(),
            new LinkProfileCheck(),
            new VpnCheck(
                new NetworkLinkResolver(
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                    new AndroidVersionUtils()),
                Components.from(AndroidCommonsComponent.class).networkInfoProvider()));
    }
}
