/*
 * Implements the apps security services provider with almost no behaviour. Only the package name
 * query does work, reading it from the context given at construction. Initialization, the privacy
 * capability query, the privacy package purge and the privacy scan are all no-ops. The capability
 * query always answers with an empty string.
 */
package com.peltara.sdkcoresecurity.internal.providers;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.providers.AppServicesProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SdkAppServicesProvider implements AppServicesProvider {
    private static final Logger log = LoggerFactory.getLogger(SdkAppServicesProvider.class);

    public final Context context;

    public SdkAppServicesProvider(Context context) {
        this.context = context;
    }

    @Override
    public final void initializeComponents() {
        // no-op
    }

    @Override
    public final String getAppPackageName() {
        // Uses the constructor's context, so it reports the hosting app's own package.
        return context.getPackageName();
    }

    /**
     * Gives the same empty answer for any application passed in.
     */
    @Override
    public final String getPrivacyCapabilityString(Context context, ScannableApplication scannableAppForPrivacyScanning) {
        // no-op
        return "";
    }

    @Override
    public final void purgePrivacyPackage(String packageName) {
        // no-op
    }

    @Override
    public final void performPrivacyScan(Context context, PackageInfo packageInfo) {
        // no-op
    }
}
